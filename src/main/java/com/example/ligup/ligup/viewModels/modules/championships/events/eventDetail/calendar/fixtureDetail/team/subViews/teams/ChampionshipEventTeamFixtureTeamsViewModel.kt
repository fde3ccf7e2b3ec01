/*
 * Backs the teams tab of a team fixture. A fetch gives the championship use cases the
 * championship, stage and game ids along with the LiveData the screen observes, typed as a Result
 * of a header around a schedule entry. Player lists are then fed to the adapter. The adapter is
 * built by initAdapter, which has to come first.
 */
package com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.teams

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ChampionshipScheduleMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.PlayerMemory
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.teams.ChampionshipEventTeamFixtureTeamsAdapter

class ChampionshipEventTeamFixtureTeamsViewModel(private val championshipUseCases: ChampionshipUseCases) :
    ViewModel() {

    /**
     * Reading this before initAdapter throws, since it is lateinit. Calling initAdapter again
     * discards the old adapter.
     */
    lateinit var adapter: ChampionshipEventTeamFixtureTeamsAdapter

    val championshipEventTeamFixtureTeamsLiveData: MutableLiveData<Result<GeneralHeaderMemory<ChampionshipScheduleMemory>>> =
        MutableLiveData()

    fun getChampionshipEventTeamFixtureTeams(
        championshipId: String,
        stageId: String,
        gameId: String
    ) {

        championshipUseCases.getChampionshipEventTeamFixtureTeams(
            championshipEventTeamFixtureTeamsLiveData,
            championshipId,
            stageId,
            gameId
        )
    }

    fun initAdapter() {
        adapter = ChampionshipEventTeamFixtureTeamsAdapter(
            ArrayList()
        )
    }

    /**
     * The list is nullable and is handed to setData as is, with no filtering or defaulting to
     * empty.
     */
    fun updateChampionshipEventTeamFixtureTeams(result: List<PlayerMemory>?) {

        adapter.setData(result)
    }

}
