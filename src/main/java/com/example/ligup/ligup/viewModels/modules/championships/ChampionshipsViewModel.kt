/*
 * Requests championships page by page and shows them in an adapter. Results arriving in
 * championshipLiveData can go to updateChampionship only after initAdapter has created the
 * lateinit adapter.
 */
package com.example.ligup.ligup.viewModels.modules.championships

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ChampionshipMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.championships.ChampionshipChampionshipAdapter

class ChampionshipsViewModel(private val championshipUseCases: ChampionshipUseCases, var page: Int) : ViewModel() {
    lateinit var adapter: ChampionshipChampionshipAdapter
    val championshipLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<ChampionshipMemory>>>>()

    fun getChampionship() {
        championshipUseCases.getChampionshipUseCase(championshipLiveData, mapOf("page" to page.toString()))
    }

    fun initAdapter(activity: ChampionshipChampionshipAdapter.OnClickItemListener) {
        adapter = ChampionshipChampionshipAdapter(ArrayList(), activity)
    }

    fun updateChampionship(result: GeneralHeaderMemory<List<ChampionshipMemory>>) {
        // A result for page 1 resets the list and any later page is appended, so moving to the
        // next page means raising page before getChampionship and leaving it unchanged until this
        // call.
        if (page == 1) adapter.setData(result)
        else adapter.addData(result)
    }
}
