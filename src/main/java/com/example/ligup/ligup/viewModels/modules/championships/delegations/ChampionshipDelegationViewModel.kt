/*
 * Requests one page of a championship stage's delegations, sorted by name and optionally filtered
 * by name, and shows the pages in a list adapter. getChampionshipDelegation builds the query map
 * from the current page and passes it, with championshipDelegationLiveData, to the use case. A
 * received result goes to updateChampionshipDelegation, which replaces the adapter contents on
 * page 1 and appends on later pages. initAdapter must run before any update, and the caller keeps
 * page matching the page that was requested.
 */
package com.example.ligup.ligup.viewModels.modules.championships.delegations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.CollectiveMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.championships.delegations.ChampionshipDelegationsAdapter

class ChampionshipDelegationViewModel constructor(
    private val championshipUseCases: ChampionshipUseCases,
    var page: Int
) : ViewModel() {

    val championshipDelegationLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<CollectiveMemory>>>>()

    fun getChampionshipDelegation(championshipId: String, stageId: String, filterString: String) {

        //Filters creation
        val filters = mutableMapOf("page" to page.toString(), "sort[]" to "name,asc")
        // An empty filter adds no name condition; for example "ana" adds "name,like,ana".
        if (filterString != ""){
            filters["filters[]"] = "name,like,$filterString"
        }

        championshipUseCases.getChampionshipDelegationsUseCase(
            championshipDelegationLiveData,
            championshipId,
            stageId,
            filters
        )
    }

    lateinit var adapter: ChampionshipDelegationsAdapter

    /**
     * Starts the adapter with an empty list; until this runs, reading adapter throws
     * UninitializedPropertyAccessException.
     */
    fun initAdapter(activity: ChampionshipDelegationsAdapter.OnClickItemListener) {
        adapter = ChampionshipDelegationsAdapter(mutableListOf(), activity)
    }

    fun updateChampionshipDelegation(result: GeneralHeaderMemory<List<CollectiveMemory>>) {

        // Reads page when the result arrives, so changing page between request and update picks
        // the wrong branch.
        if (page == 1) {
            adapter.setData(result)
        } else {
            adapter.addData(result)
        }
    }
}
