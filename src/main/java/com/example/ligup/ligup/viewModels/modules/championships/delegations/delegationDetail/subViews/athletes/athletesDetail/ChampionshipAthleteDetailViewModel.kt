/*
 * Loads a single athlete's detail within a championship delegation and publishes it through
 * championshipAthleteLiveData.
 */
package com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.athletes.athletesDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.PlayerHeaderMemory
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.generalUtil.Result

class ChampionshipAthleteDetailViewModel constructor(
    private val championshipUseCases: ChampionshipUseCases
) : ViewModel() {

    val championshipAthleteLiveData = MutableLiveData<Result<GeneralHeaderMemory<PlayerHeaderMemory>>>()

    /**
     * Passes the three ids and the LiveData to the use case without checking them, and keeps no
     * other state.
     */
    fun getChampionshipAthlete(championshipId: String, delegationId: String, athleteId: String) {
        championshipUseCases.getChampionshipAthleteDetail(championshipAthleteLiveData, championshipId, delegationId, athleteId)
    }
}
