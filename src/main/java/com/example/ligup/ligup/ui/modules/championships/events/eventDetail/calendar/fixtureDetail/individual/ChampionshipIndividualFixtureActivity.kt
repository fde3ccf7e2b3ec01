/*
 * Shows the fixture statistics of one individual championship event in a vertical list. The header
 * is filled from selections held in shared static memory. onCreate wires the binding and the view
 * model, starts observing the fixture LiveData, then issues the request. Each Result from that
 * LiveData switches the progress bar, the no-data text, the list and the reload button through
 * BaseActivity's state helpers. The reload button repeats the same request.
 */
package com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.individual

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityChampionshipEventIndividualFixtureBinding
import com.example.ligup.ligup.domain.entities.ChampionshipStatisticMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.championshipScheduleMemory
import com.example.ligup.ligup.ui.util.staticVariables.sportMemory
import com.example.ligup.ligup.ui.util.staticVariables.stageMemory
import com.example.ligup.ligup.ui.util.staticVariables.stagePhaseMemory
import com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar.fixtureDetail.individual.ChampionshipEventIndividualFixtureViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChampionshipIndividualFixtureActivity : BaseActivity() {

    //viewModel
    private val viewModel: ChampionshipEventIndividualFixtureViewModel by viewModel()
    //Variables
    lateinit var binding: NActivityChampionshipEventIndividualFixtureBinding


    //METHODS
    //    OVERRIDES
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Init View elements
        viewModel.initAdapter()
        // The adapter is initialised before the binding is inflated, so it already exists when the
        // layout reads the view model.
        binding = NActivityChampionshipEventIndividualFixtureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.listView.layoutManager = linearLayoutManager
        // Without a lifecycle owner, binding expressions on the view model's LiveData would not
        // refresh the views.
        binding.lifecycleOwner = this

        binding.viewModel = viewModel

        //Graphic elements
        loadGraphicElements()

        //Observers
        observe(viewModel.championshipEventIndividualFixtureLiveData, ::championshipEventIndividualFixtureObserver)

        //Get Data
        request()
    }


    //    VIEW ELEMENTS
    //    Graphic elements
    private fun loadGraphicElements() {
        //Header
        binding.titleTextView.text = sportMemory?.name ?: ""
        // With no selected schedule, the date and time fields stay empty instead of showing null.
        binding.dateTextView.text = championshipScheduleMemory?.formatDate ?: ""
        binding.timeTextView.text = championshipScheduleMemory?.formatTime ?: ""

        //Event listeners
        binding.backButton.setOnClickListener { finish() }
        binding.reloadButton.setOnClickListener { reload() }

        //Set title
        binding.titleTextView.text = if(stageMemory?.status == "disabled") getString(R.string.championship_suspended_title_string, stageMemory?.fullname)
        else stageMemory?.fullname
    }


    //    OBSERVERS
    //championshipEventIndividualFixtureObserver
    private fun championshipEventIndividualFixtureObserver(result: Result<GeneralHeaderMemory<ChampionshipStatisticMemory>>?) {
        // A null result matches no Result branch and falls to else, so it is treated as an error.
        when (result) {
            is Result.OnLoading -> onLoading(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            is Result.OnSuccess -> {
                val value = result.value
                // Success with an empty or null stats list counts as no data. For example,
                // OnSuccess with error=false and stats=[] ends in onNoData.
                if (value != null && !value.error && !value.data.stats.isNullOrEmpty()) {
                    // The isNullOrEmpty check above is what makes the non-null assertion on stats
                    // hold here.
                    viewModel.updateChampionshipEventIndividualFixture(value.data.stats!!, value.data.headers)
                    onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                } else onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            is Result.OnError -> onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            else -> onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
        }
    }


    //    FUNCTIONS
    fun reload() {
        // Reload only repeats the request; the outcome reaches the screen through the same
        // observer.
        request()
    }


    //    REQUEST FUNCTIONS
    //Specific
    fun request() {
        val championshipId = championshipMemory?.id ?: ""
        // A selected stage phase takes priority over the stage. For example, phase id "p1" with
        // stage id "s1" sends "p1".
        val stageId = stagePhaseMemory?.id ?: stageMemory?.id ?: ""
        val eventId = championshipScheduleMemory?.id ?: ""
        // Missing ids are sent as empty strings instead of stopping the request.
        viewModel.getChampionshipEventIndividualFixture(championshipId, stageId, eventId)
    }
}
