/*
 * Fetches the teams of a championship collective page by page and shows them through a list
 * adapter. getChampionshipDelegationTeams builds a query map from the current page, a fixed name
 * sort and optional sport or search filters. It passes that map and the LiveData to the use case,
 * which posts the Result into that LiveData. The observer of that LiveData then calls
 * updateChampionshipDelegationTeams, which replaces or appends rows depending on page, so
 * initAdapter has to run first.
 */
package com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.teams.classification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.TeamMemory
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.classification.ChampionshipDelegationTeamsAdapter

class ChampionshipDelegationTeamsViewModel(
    private val championshipUseCases: ChampionshipUseCases,
    var page: Int
) : ViewModel() {

    val championshipDelegationTeamsLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<TeamMemory>>>>()
    /**
     * Reading adapter before initAdapter has run throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ChampionshipDelegationTeamsAdapter

    fun getChampionshipDelegationTeams(championshipId: String, stageId: String, collectiveId:String, sportId: String, filterString: String) {
        val query = mutableMapOf<String, String>()
        query["page"] = page.toString()
        query["sort[]"] = "name,asc"
        // A sport narrows the teams through "filters[]", so the search text then goes in a "name"
        // key, as in ChampionshipAthletesViewModel. With neither, all teams of the collective are
        // requested, sorted by name ascending.
        if (sportId != ""){
            query["filters[]"] = "sport_id,=,$sportId"
            if (filterString != "") query["name"] = filterString
        } else if (filterString != ""){
            query["filters[]"] = "name,like,$filterString"
        }
        championshipUseCases.getChampionshipDelegationTeamsUseCase(
            championshipDelegationTeamsLiveData,
            championshipId,
            stageId,
            collectiveId,
            query
        )
    }

    fun initAdapter(activity: ChampionshipDelegationTeamsAdapter.OnClickItemListener, parentType: String){
        // The adapter starts with an empty list, and rows only arrive through setData or addData.
        adapter = ChampionshipDelegationTeamsAdapter(itemList = ArrayList(), listener = activity, parentType)
    }

    fun updateChampionshipDelegationTeams(result: GeneralHeaderMemory<List<TeamMemory>>){
        // Page 1 replaces everything, for example after a new search; pages 2, 3 and so on append
        // to the rows already shown.
        if(page == 1){
            adapter.setData(result)
        } else {
            adapter.addData(result)
        }
    }

}
