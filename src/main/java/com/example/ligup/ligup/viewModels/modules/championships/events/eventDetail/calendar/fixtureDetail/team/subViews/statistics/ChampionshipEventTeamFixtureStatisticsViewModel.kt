/*
 * Backs the statistics tab of a team fixture. A fetch passes the championship, stage and game ids
 * and the shared LiveData to the championship use cases. The screen observes that LiveData, which
 * carries a Result wrapping a header plus a grouped statistics list. Grouped rows then reach the
 * adapter through the update call.
 */
package com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.statistics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ChampionshipGroupedStatisticsTeamMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.statistics.ChampionshipEventTeamFixtureStatisticsAdapter

class ChampionshipEventTeamFixtureStatisticsViewModel(private val championshipUseCases: ChampionshipUseCases) :
    ViewModel() {

    /**
     * Must be created by initAdapter before updateChampionshipEventTeamFixtureStatistics is
     * called. Otherwise the lateinit access throws.
     */
    lateinit var adapter: ChampionshipEventTeamFixtureStatisticsAdapter

    val championshipEventTeamFixtureStatisticsLiveData: MutableLiveData<Result<GeneralHeaderMemory<List<ChampionshipGroupedStatisticsTeamMemory>>>> =
        MutableLiveData()

    fun getChampionshipEventTeamFixtureStatistics(
        championshipId: String,
        stageId: String,
        gameId: String
    ) {

        championshipUseCases.getChampionshipEventTeamFixtureStatistics(
            championshipEventTeamFixtureStatisticsLiveData,
            championshipId,
            stageId,
            gameId
        )
    }

    fun initAdapter() {
        // Built with two empty lists, so grouped data only appears after setData.
        adapter = ChampionshipEventTeamFixtureStatisticsAdapter(
            ArrayList(), ArrayList()
        )
    }

    /**
     * Only the grouped list is forwarded. Any header inside the Result is not given to the adapter
     * here.
     */
    fun updateChampionshipEventTeamFixtureStatistics(result: List<ChampionshipGroupedStatisticsTeamMemory>) {

        adapter.setData(result)
    }

}
