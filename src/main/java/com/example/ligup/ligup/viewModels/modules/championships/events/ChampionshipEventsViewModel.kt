/*
 * Loads the events of a championship stage one page at a time and pushes them into a list adapter.
 * The use case posts each Result into championshipEventsLiveData, and its observer is expected to
 * call updateChampionshipEvents after initAdapter has created the adapter.
 */
package com.example.ligup.ligup.viewModels.modules.championships.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ChampionshipStageMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.championships.events.ChampionshipEventsAdapter
import com.example.ligup.ligup.ui.util.staticVariables.sportMemory

class ChampionshipEventsViewModel(
    private val championshipUseCases: ChampionshipUseCases,
    var page: Int
) : ViewModel() {

    val championshipEventsLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<ChampionshipStageMemory>>>>()
    lateinit var adapter: ChampionshipEventsAdapter


    fun getChampionshipEvents(championshipId: String, stageId: String){
        val query = mutableMapOf<String, String>()
        query["page"] = page.toString()
        // sportMemory is shared static state outside this class, so the selected sport is read at
        // request time. If it is null, or its id is null, no filter is sent; an id of 3 becomes
        // "sport_id,=,3".
        if (sportMemory?.id != null){
            query["filters[]"] = "sport_id,=," + sportMemory?.id
        }
        championshipUseCases.getChampionshipEventsUseCase(
            championshipEventsLiveData, championshipId, stageId, query
        )
    }

    fun initAdapter(activity: ChampionshipEventsAdapter.OnClickItemListener){
        adapter = ChampionshipEventsAdapter(itemList = ArrayList(), listener = activity)
    }

    fun updateChampionshipEvents(result: GeneralHeaderMemory<List<ChampionshipStageMemory>>){
        // Page 1 replaces the adapter contents, and later pages append, using the same page value
        // that was sent in the query.
        if(page == 1){
            adapter.setData(result)
        } else {
            adapter.addData(result)
        }
    }

}
