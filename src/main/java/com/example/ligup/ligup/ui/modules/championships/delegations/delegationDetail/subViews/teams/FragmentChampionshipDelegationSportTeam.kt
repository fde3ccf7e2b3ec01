/*
 * Shows a paged list of one delegation's sport teams in a championship, filtered by the search box
 * text. onCreateView wires the binding and view model, subscribes to the teams LiveData, then
 * sends the first request. Each request takes the championship, its first stage and the delegation
 * from shared static variables. championshipAthleteObserver switches between the progress, empty,
 * list and reload views, and passes non-empty data to the view model. The page counter lives in
 * the view model: reload and search set it to 1, and loadMoreData adds one.
 */
package com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.databinding.NFragmentChampionshipDelegationSportTeamBinding
import com.example.ligup.ligup.domain.entities.SportMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.classification.ChampionshipDelegationTeamsActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.collectiveMemory
import com.example.ligup.ligup.ui.util.staticVariables.delegationSport
import com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.teams.ChampionshipDelegationSportTeamViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentChampionshipDelegationSportTeam : BaseFragment(), ChampionshipDelegationSportTeamAdapter.OnClickItemListener {

    /**
     * Koin supplies this view model, scoped to the fragment.
     */
    private val viewModel: ChampionshipDelegationSportTeamViewModel by viewModel()
    lateinit var binding: NFragmentChampionshipDelegationSportTeamBinding
    var listenerScroll: BaseActivity.OnScrollCustomListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host activity does not implement the scroll interface, and scroll
        // events are then ignored.
        listenerScroll = context as? BaseActivity.OnScrollCustomListener
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Passing this fragment as the listener makes row taps come back through click.
        viewModel.initAdapter(this)

        binding =
                NFragmentChampionshipDelegationSportTeamBinding.inflate(
                        inflater,
                        container,
                        false
                )
        // Setting the lifecycle owner lets layout expressions follow LiveData in the view model.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only the vertical delta dy is passed on, together with the host listener.
                listenerScroll?.let { this@FragmentChampionshipDelegationSportTeam.onCustomScrolled(dy, it) }
            }
        })

        binding.listView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        binding.reloadButton.setOnClickListener {
            reload()
        }
        // Searching starts the list again from page 1 with the typed text.
        binding.findButton.setOnClickListener { reload() }

        // The observer is attached before the first request is sent.
        observe(viewModel.championshipDelegationSportTeamsLiveData, ::championshipAthleteObserver)
        request()

        return binding.root
    }

    private fun championshipAthleteObserver(result: Result<GeneralHeaderMemory<List<SportMemory>>>?) {
        when (result) {
            is Result.OnLoading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is Result.OnSuccess -> {
                // A null payload, a set error flag, or a null or empty data list all count as no
                // data, so only a non-empty list reaches the view model.
                if (result.value == null || result.value.error || result.value.data.isNullOrEmpty()) {
                    onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                } else {
                    viewModel.updateChampionshipDelegationSportTeams(result.value)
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

    override fun loadMoreData() {
        // The page is raised before requesting and keeps the current search text, so page 1
        // becomes 2.
        viewModel.page++
        request()
    }

    override fun click(item: SportMemory) {
        // The chosen team is handed over through the shared delegationSport variable, because the
        // intent carries no extras.
        delegationSport = item
        // If the fragment has no activity, the tap is ignored.
        activity?.let {
            val intent = Intent().setClass(it, ChampionshipDelegationTeamsActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * This function returns to the first page and requests the data again
     */
    fun reload() {
        viewModel.page = 1
        request()
    }

    /**
     * This function does the request to get the delegation sport teams
     * filtered by the text the user typed
     */
    fun request() {
        // A missing championship, stage or delegation falls back to an empty id instead of
        // skipping the request.
        val championshipId = championshipMemory?.id ?: ""
        // Only the first stage is used, and an empty stage list falls back to an empty id as well.
        val stageId = championshipMemory?.stages?.getOrNull(0)?.id ?: ""
        val delegationId = collectiveMemory?.id ?: ""
        // This reads the binding, so request must only run after onCreateView has inflated it.
        val teamName = binding.findDelegationEditText.text.toString()
        viewModel.getChampionshipDelegationSportTeams(championshipId, stageId, delegationId, teamName)
    }

}
