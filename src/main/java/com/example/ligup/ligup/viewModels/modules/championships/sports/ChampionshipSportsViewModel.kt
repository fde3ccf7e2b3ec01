/*
 * Holds the sports of one championship stage for a screen. getChampionshipSports gives
 * championshipSportsLiveData to the use case, which fills it. The caller then passes the loaded
 * result to updateChampionshipSports, which writes it into the adapter. initAdapter must run
 * before updateChampionshipSports, because adapter is lateinit and reading it earlier throws.
 */
package com.example.ligup.ligup.viewModels.modules.championships.sports

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SportMemory
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.championships.sports.ChampionshipSportsAdapter

class ChampionshipSportsViewModel(
    private val championshipUseCases: ChampionshipUseCases,
    var page: Int
) : ViewModel() {
    lateinit var adapter: ChampionshipSportsAdapter
    val championshipSportsLiveData =
        MutableLiveData<Result<GeneralHeaderMemory<List<SportMemory>>>>()

    fun getChampionshipSports(championshipId: String, stageId: String) =
        championshipUseCases.getChampionshipSportsUseCase(
            championshipSportsLiveData,
            championshipId, stageId
        )

    fun initAdapter(activity: ChampionshipSportsAdapter.OnClickItemListener) {
        adapter = ChampionshipSportsAdapter(ArrayList(), activity)
    }

    // The first page replaces the list, later pages are appended
    fun updateChampionshipSports(result: GeneralHeaderMemory<List<SportMemory>>) {
        // page is a public var that the caller changes between loads, and any value other than 1,
        // including 0, takes the append path.
        if (page == 1) {
            adapter.setData(result)
        } else {
            adapter.addData(result)
        }

    }
}
