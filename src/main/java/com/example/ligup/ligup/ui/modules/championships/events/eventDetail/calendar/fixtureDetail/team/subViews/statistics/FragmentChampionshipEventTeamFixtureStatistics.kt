/*
 * Loads the statistics of one team fixture and shows them in a vertical list under a progress,
 * no-data or error state. onCreateView prepares the view model's adapter, binds the layout,
 * registers the observer and fires the first request, so data can arrive only once the binding
 * exists. Each Result from the view model's LiveData switches the same four views (progress bar,
 * no-data text, list, reload button) between states, and a usable success also pushes the rows
 * into the view model. The request ids come from the shared static championship, phase and
 * schedule values, so the screens before this one must set them.
 */
package com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.databinding.NFragmentChampionshipEventTeamFixtureStatisticBinding
import com.example.ligup.ligup.domain.entities.ChampionshipGroupedStatisticsTeamMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.championshipScheduleMemory
import com.example.ligup.ligup.ui.util.staticVariables.stagePhaseMemory
import com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.statistics.ChampionshipEventTeamFixtureStatisticsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Statistics tab of a team fixture: the game's statistics grouped under headers, each row with the
 * home and the foreign value.
 */
class FragmentChampionshipEventTeamFixtureStatistics(var listenerScroll: BaseActivity.OnScrollCustomListener?) : BaseFragment() {

    /**
     * Assigned only in onCreateView; the observer reads it, so any Result delivered before
     * inflation would throw.
     */
    lateinit var binding: NFragmentChampionshipEventTeamFixtureStatisticBinding

    //ViewModel
    private val viewModel: ChampionshipEventTeamFixtureStatisticsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapter exists before the binding receives the view model, which hands it to the list.
        viewModel.initAdapter()
        //Inflate View with layouts
        binding = NFragmentChampionshipEventTeamFixtureStatisticBinding.inflate(inflater, container, false)
        //Config layouts
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        //Options
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With no listener passed to the constructor, scrolling is ignored; only the
                // vertical delta dy is handed on, the horizontal dx is dropped.
                listenerScroll?.let {
                    onCustomScrolled(dy, it)
                }
            }
        })
        //Layout manager
        binding.listView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        //OnClick
        binding.reloadButton.setOnClickListener { reload() }
        //Observers
        observe(viewModel.championshipEventTeamFixtureStatisticsLiveData, ::championshipEventTeamFixtureStatisticsObserver)
        //Request
        request()
        return binding.root
    }

    private fun championshipEventTeamFixtureStatisticsObserver(result: Result<GeneralHeaderMemory<List<ChampionshipGroupedStatisticsTeamMemory>>>) {
        // The else branch takes every Result state other than loading and success, so any new
        // state shows the error view with the reload button.
        when (result) {
            is Result.OnLoading -> {
                onLoading(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            is Result.OnSuccess -> {
                // A null value, an error flag or an empty list show the no-data state.
                if (result.value?.error == false && result.value?.data?.isNotEmpty() == true) {
                    // The !! cannot fail here, because the check above is true only when value is
                    // non-null.
                    viewModel.updateChampionshipEventTeamFixtureStatistics(result.value!!.data)
                    onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                } else {
                    onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                }
            }
            else -> {
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
        }
    }

    /**
     * Used by the reload button; it repeats the request with whatever ids the shared values hold
     * at that moment, which may differ from the first load.
     */
    fun reload() {
        request()
    }

    /**
     * Same ids as the teams tab: the championship, the selected phase and the tapped game.
     */
    fun request() {
        // A missing championship, phase or game is passed as an empty id, so a request is still
        // made rather than skipped.
        viewModel.getChampionshipEventTeamFixtureStatistics(
            championshipMemory?.id ?: "",
            stagePhaseMemory?.id ?: "",
            championshipScheduleMemory?.id ?: ""
        )
    }
}
