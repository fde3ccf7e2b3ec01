/*
 * Shows a championship event's calendar: a selector row of days or journeys above a list of
 * scheduled fixtures, chosen by the current stage and phase held in shared static variables. When
 * the view is created, loadView decides which request to send. Days or journeys arrive through
 * their LiveData observers and fill the spinner. Picking a spinner entry requests that entry's
 * schedule, whose observer hands the result to the view model for the list. Tapping a fixture
 * stores it in championshipScheduleMemory and opens a team or individual detail screen.
 */
package com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar

import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentChampionshipEventCalendarBinding
import com.example.ligup.ligup.domain.entities.ChampionshipScheduleGroupMemory
import com.example.ligup.ligup.domain.entities.ChampionshipScheduleMemory
import com.example.ligup.ligup.domain.entities.DayMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.individual.ChampionshipIndividualFixtureActivity
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.team.ChampionshipEventTeamFixtureDetailActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.championshipScheduleMemory
import com.example.ligup.ligup.ui.util.staticVariables.collectiveMemory
import com.example.ligup.ligup.ui.util.staticVariables.stageMemory
import com.example.ligup.ligup.ui.util.staticVariables.stagePhaseMemory
import com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar.ChampionshipEventCalendarViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Date

/**
 * Implements the adapter's click listener so that taps on list rows reach click; listenerScroll is
 * only kept as a public constructor property here.
 */
class FragmentChampionshipEventCalendar(
    var listenerScroll: BaseActivity.OnScrollCustomListener?
) : BaseFragment(), ChampionshipEventCalendarAdapter.OnClickItemListener {

    // region Variables

    private val viewModel: ChampionshipEventCalendarViewModel by viewModel()
    /**
     * Assigned in onCreateView; loadView, reload and every observer read it, so calling any of
     * them before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NFragmentChampionshipEventCalendarBinding

    // endregion

    // region Initializers

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passes this fragment, as the adapter's OnClickItemListener, to the view model before the
        // binding is built.
        viewModel.initAdapter(this)

        binding = NFragmentChampionshipEventCalendarBinding.inflate(inflater, container, false)
        // Data binding needs a lifecycle owner so that LiveData-backed expressions in the layout
        // refresh on their own.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A vertical, non-reversed list, so the first schedule entry is at the top.
        binding.listView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // Reloading reruns the whole phase decision, so it also re-tints the spinner and re-sends
        // whichever request the current stage and phase call for.
        binding.reloadButton.setOnClickListener { reload() }

        // The days and journeys streams drive the date row's progress, empty text and reload
        // views, while the individual and team schedule streams drive the main list's views.
        observe(viewModel.championshipEventIndividualScheduleLiveData, ::championshipEventIndividualScheduleObserver)
        observe(viewModel.championshipEventScheduleDaysLiveData, ::championshipEventScheduleDaysObserver)
        observe(viewModel.championshipEventScheduleJourneysLiveData, ::championshipEventScheduleJourneysObserver)
        observe(viewModel.championshipEventScheduleLiveData, ::championshipEventScheduleObserver)

        return binding.root
    }

    // The first load waits for the view: the phase requests check isSafe(), which needs it.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    fun loadView() {
        // The tint is only applied while a context is attached; from Android Q the
        // BlendModeColorFilter form is used, because setColorFilter with a PorterDuff mode is
        // deprecated from that level.
        context?.let { safeContext ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.journeysSpinner.background
                    .colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(safeContext, R.color.mainColor),
                    BlendMode.SRC_ATOP
                )
            } else {
                binding
                    .journeysSpinner
                    .background
                    .setColorFilter(
                        ContextCompat.getColor(safeContext, R.color.mainColor),
                        PorterDuff.Mode.SRC_ATOP
                    )
            }
        }

        // A missing stage or a missing children list counts as zero children.
        val size = stageMemory?.children?.size ?: 0

        // A stage with no children is handled as an individual event and lists dates; a stage with
        // children depends on the phase type, where groups list journeys, brackets go straight to
        // the full schedule with the selector row hidden, and any other phase type hides the row
        // and requests nothing.
        if (size < 1) {
            binding.lateralScrollLinearLayout.visibility = View.VISIBLE
            requestDays()
        } else if (stagePhaseMemory?.type?.key == "phase_groups"){
            binding.lateralScrollLinearLayout.visibility = View.VISIBLE
            requestJourneys()
        } else if (stagePhaseMemory?.type?.key == "phase_brackets"){
            binding.lateralScrollLinearLayout.visibility = View.GONE
            requestSchedule(null)
        } else {
            binding.lateralScrollLinearLayout.visibility = View.GONE
        }
    }

    // endregion

    // region Observer

    private fun championshipEventScheduleDaysObserver(result: Result<GeneralHeaderMemory<List<DayMemory>>>) {
        // Loading, empty and error states all go through helpers that take the same four date-row
        // views, so only the state changes from branch to branch.
        when (result) {
            is Result.OnLoading -> {
                onLoading(binding.dateProgressBar, binding.noDataDateTextView, binding.listView, binding.reloadDateButton)
            }
            is Result.OnSuccess -> {
                val data = result.value

                // A null wrapper, a set error flag, and a null or empty list all count as no data,
                // so loadSpinner only ever receives a list with at least one entry.
                if (
                    data == null
                    || data.error
                    || data.data == null
                    || data.data?.isEmpty() == true
                ) {
                    onNoData(binding.dateProgressBar, binding.noDataDateTextView, binding.listView, binding.reloadDateButton)
                } else {
                    // The non-null assertion holds because the condition above has just ruled out
                    // a null list.
                    loadSpinner(data.data!!)

                    onSuccess(binding.dateProgressBar, binding.noDataDateTextView, binding.listView, binding.reloadDateButton)
                }
            }

            else -> {
                // Every result other than loading or success, including an error result, is shown
                // as an error.
                onError(binding.dateProgressBar, binding.noDataDateTextView, binding.listView, binding.reloadDateButton)
            }
        }
    }

    /**
     * Follows the same state handling as the days observer, but carries journeys for grouped
     * phases; both streams fill the same spinner.
     */
    private fun championshipEventScheduleJourneysObserver(result: Result<GeneralHeaderMemory<List<DayMemory>>>) {
        when (result) {
            is Result.OnLoading -> {
                onLoading(
                    binding.dateProgressBar,
                    binding.noDataDateTextView,
                    binding.listView,
                    binding.reloadDateButton
                )
            }
            is Result.OnSuccess -> {
                val data = result.value

                if (
                    data == null
                    || data.error
                    || data.data == null
                    || data.data?.isEmpty() == true
                ) {
                    onNoData(
                        binding.dateProgressBar,
                        binding.noDataDateTextView,
                        binding.listView,
                        binding.reloadDateButton
                    )
                } else {
                    loadSpinner(data.data!!)
                    onSuccess(
                        binding.dateProgressBar,
                        binding.noDataDateTextView,
                        binding.listView,
                        binding.reloadDateButton
                    )
                }
            }

            else -> {
                onError(
                    binding.dateProgressBar,
                    binding.noDataDateTextView,
                    binding.listView,
                    binding.reloadDateButton
                )
            }
        }
    }

    /**
     * Handles the schedule requested for one day of an individual event, using the main list's
     * progress, empty text and reload views.
     */
    private fun championshipEventIndividualScheduleObserver(result: Result<GeneralHeaderMemory<List<ChampionshipScheduleMemory>>>) {
        when (result) {
            is Result.OnLoading -> {
                onLoading(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            is Result.OnSuccess -> {
                val data = result.value

                if (
                    data == null
                    || data.error
                    || data.data == null
                    || data.data?.isEmpty() == true
                ) {
                    onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                } else {
                    // The whole wrapper, not only its list, is handed to the view model.
                    viewModel.updateChampionshipEventCalendarIndividualSchedule(data)

                    onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                }
            }

            is Result.OnError -> {
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }

            else -> {
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
        }
    }

    /**
     * Handles the team schedule requested for a journey or for a bracket phase; apart from the
     * view model call it mirrors the individual observer.
     */
    private fun championshipEventScheduleObserver(result: Result<GeneralHeaderMemory<List<ChampionshipScheduleGroupMemory>>>) {
        when (result) {
            is Result.OnLoading -> {
                onLoading(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            is Result.OnSuccess -> {
                val data = result.value

                if (
                    data == null
                    || data.error
                    || data.data == null
                    || data.data?.isEmpty() == true
                ) {
                    onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                } else {
                    // Only non-empty, error-free results reach the view model, so the list it
                    // shows is never replaced by an empty one.
                    viewModel.updateChampionshipEventCalendarTeamSchedule(data)
                    onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                }
            }
            is Result.OnError -> {
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            else -> {
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
        }
    }

    // endregion

    // region Events Click

    override fun click(item: ChampionshipScheduleMemory) {
        // Without an attached context the tap is ignored and the shared variables are left
        // unchanged.
        context?.let {
            // The detail screen reads the chosen fixture from this shared variable, so it must be
            // set before the activity starts; the collective selection is cleared so nothing from
            // an earlier selection remains.
            championshipScheduleMemory = item
            collectiveMemory = null
            val size = stageMemory?.children?.size ?: 0

            // Uses the same children test as loadView: a stage with one or more children opens the
            // team fixture detail, and a stage with none, or no stage, opens the individual one.
            val intent = Intent().setClass(
                it,
                if (size > 0) {
                    ChampionshipEventTeamFixtureDetailActivity::class.java
                } else {
                    ChampionshipIndividualFixtureActivity::class.java
                }
            )

            startActivity(intent)
        }
    }

    // endregion

    // region Functions

    fun reload() {
        loadView()
    }

    /**
     * The day argument is only forwarded for grouped phases; for brackets and any other phase null
     * is sent, so loadView's null argument and a spinner-chosen day behave the same outside
     * groups. Missing championship or phase ids are sent as empty strings.
     */
    internal fun requestSchedule(day: String?){
        if (isSafe()){
            viewModel.getChampionshipEventSchedule(
                championshipMemory?.id.orEmpty(),
                stagePhaseMemory?.id.orEmpty(),
                if (stagePhaseMemory?.type?.key == "phase_groups"){
                    day
                } else null
            )
        }
    }

    /**
     * Asks for the stage's days by stage id, not phase id, because individual events have no child
     * phases to look up.
     */
    private fun requestDays(){
        viewModel.getChampionshipEventScheduleDays(championshipMemory?.id.orEmpty(), stageMemory?.id.orEmpty())
    }

    /**
     * Journeys are looked up by phase id, because they belong to a grouped phase.
     */
    private fun requestJourneys() {
        if (isSafe()){
            viewModel.getChampionshipEventScheduleJourneys(championshipMemory?.id.orEmpty(), stagePhaseMemory?.id.orEmpty())
        }
    }

    /**
     * Individual schedules are keyed by stage id plus the chosen day's id.
     */
    internal fun requestIndividual(day: String){
        if (isSafe()){
            viewModel.getChampionshipEventIndividualSchedule(championshipMemory?.id.orEmpty(), stageMemory?.id.orEmpty(), day)
        }
    }

    /**
     * Only called with a non-empty list, as both observers filter out empty results, so the
     * fallback index of days.size - 1 is never negative.
     */
    private fun loadSpinner(days: List<DayMemory>) {
        context?.let { safeContext ->
            val labels = days.map {
                if (!it.name.isNullOrEmpty()) {
                    it.name.orEmpty()
                } else if (stagePhaseMemory?.type?.key == "phase_groups") {
                    it.order.orEmpty()
                } else {
                    it.getFormatDate().orEmpty()
                }
            }

            ArrayAdapter(
                safeContext,
                android.R.layout.simple_spinner_item, labels
            ).also { adapter ->
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Labels and days are kept in the same order, so a spinner position indexes
                // straight into days.
                binding.journeysSpinner.adapter = adapter
            }

            // The listener is replaced on every load, so it always reads the newest days list
            // captured by this call.
            binding.journeysSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Selecting an entry re-applies the tint before loading that entry's
                        // schedule.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            binding.journeysSpinner.background
                                .colorFilter = BlendModeColorFilter(
                                ContextCompat.getColor(safeContext, R.color.mainColor),
                                BlendMode.SRC_ATOP
                            )
                        } else {
                            binding
                                .journeysSpinner
                                .background
                                .setColorFilter(
                                    ContextCompat.getColor(safeContext, R.color.mainColor),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                        }

                        // Grouped phases look up a team schedule by journey order; every other
                        // case looks up an individual schedule by the day's id, with a missing id
                        // sent as an empty string.
                        if (stagePhaseMemory?.type?.key == "phase_groups"){
                            requestSchedule(days[position].order)
                        } else {
                            requestIndividual(days[position].id.orEmpty())
                        }
                    }

                    // When nothing is selected the tint is re-applied and no request is sent.
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        binding
                            .journeysSpinner
                            .background
                            .setColorFilter(
                                ContextCompat.getColor(safeContext, R.color.mainColor),
                                PorterDuff.Mode.SRC_ATOP
                            )
                    }
                }

            // Index of the last entry; it stays selected when no day's getRangeDate result is 0
            // or 1. For 5 days this is 4.
            var index = days.size -1

            // Each day gets its own range value, measured against the current time at the moment
            // it is computed.
            val ranges = days.map {
                it.getRangeDate(Date())
            }

            // The first day whose range is 0 or 1 is chosen.
            // Otherwise the last entry is chosen, and setSelection then fires onItemSelected to
            // request that day's schedule.
            for ((i, range) in ranges.withIndex()) {
                if (range == 1 || range == 0) {
                    index = i
                    break
                }
            }

            // The selection is set only after the listener is in place, so it can trigger the
            // request for the chosen day.
            binding.journeysSpinner.setSelection(index)
        }
    }

    // endregion
}
