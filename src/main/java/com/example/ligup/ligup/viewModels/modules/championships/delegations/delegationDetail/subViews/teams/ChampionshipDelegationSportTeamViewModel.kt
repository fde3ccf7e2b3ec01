/*
 * Requests one page of sport teams for a delegation (collectiveId) in a championship stage, sorted
 * by name and optionally filtered by name. getChampionshipDelegationSportTeams builds the query
 * from page and passes it, with championshipDelegationSportTeamsLiveData, to the use case. A
 * received result goes to updateChampionshipDelegationSportTeams, which replaces the adapter data
 * on page 1 and appends later pages. initAdapter must run before any update, and the caller sets
 * page before each request.
 */
package com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.teams

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SportMemory
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.ChampionshipDelegationSportTeamAdapter

class ChampionshipDelegationSportTeamViewModel constructor(
    private val championshipUseCases: ChampionshipUseCases,
    var page : Int
) : ViewModel(){

    val championshipDelegationSportTeamsLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<SportMemory>>>>()

    fun getChampionshipDelegationSportTeams(championshipId:String, stageId:String, collectiveId:String, filterString:String) {


        //Filters creation
        val filters = mutableMapOf("page" to page.toString(), "sort[]" to "name,asc")

        // Blank input skips the name condition; "futsal" becomes "name,like,futsal".
        if (filterString != ""){
            filters["filters[]"] = "name,like,$filterString"
        }

        championshipUseCases.getChampionshipDelegationSportTeamsUseCase(
            championshipDelegationSportTeamsLiveData,
            championshipId,
            stageId,
            collectiveId,
            filters
        )
    }

    lateinit var adapter: ChampionshipDelegationSportTeamAdapter

    /**
     * Updates before this call throw, since adapter is lateinit.
     */
    fun initAdapter(activity: ChampionshipDelegationSportTeamAdapter.OnClickItemListener) {
        adapter = ChampionshipDelegationSportTeamAdapter(mutableListOf(), activity)
    }

    /**
     * Branches on the current page, so page must not change between the request and its result.
     */
    fun updateChampionshipDelegationSportTeams(result: GeneralHeaderMemory<List<SportMemory>>) {

        if (page == 1) {
            adapter.setData(result)
        } else {
            adapter.addData(result)
        }
    }
}
