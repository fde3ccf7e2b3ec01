/*
 * Backs an individual fixture screen. A fetch hands the championship, stage and game ids to the
 * championship use cases, together with the exposed LiveData that the screen observes. The view
 * model never writes that LiveData itself, so every value it carries comes through the use case.
 * The screen later pushes player rows and optional headers into the adapter, which must first be
 * built by initAdapter.
 */
package com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar.fixtureDetail.individual

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ChampionshipStatisticMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.PlayerMemory
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.individual.ChampionshipEventIndividualScheduleAdapter

class ChampionshipEventIndividualFixtureViewModel(private val championshipUseCases: ChampionshipUseCases) :
    ViewModel() {

    /**
     * Stays unset until initAdapter runs, and reading it earlier throws
     * UninitializedPropertyAccessException. Each call to initAdapter swaps in a new instance.
     */
    lateinit var adapter: ChampionshipEventIndividualScheduleAdapter

    val championshipEventIndividualFixtureLiveData: MutableLiveData<Result<GeneralHeaderMemory<ChampionshipStatisticMemory>>> =
        MutableLiveData()

    fun getChampionshipEventIndividualFixture(
        championshipId: String,
        stageId: String,
        gameId: String
    ) {

        // The LiveData goes in as the first argument, so any result the use case produces lands
        // where observers already listen.
        championshipUseCases.getChampionshipEventIndividualFixtureUseCase(
            championshipEventIndividualFixtureLiveData,
            championshipId,
            stageId,
            gameId
        )
    }

    fun initAdapter() {
        adapter = ChampionshipEventIndividualScheduleAdapter(
            ArrayList(), null
        )
    }

    /**
     * The headers list may be null and is passed on unchanged beside the player list.
     */
    fun updateChampionshipEventIndividualFixture(result: List<PlayerMemory>, headers: List<String>?) {

        adapter.setData(result, headers)
    }

}
