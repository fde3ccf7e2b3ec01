/*
 * Backs the positions view of a championship event. The fetch passes the championship and stage
 * ids plus a position type, rather than a game id, to the championship use cases. The observed
 * LiveData is also passed along. Grouped position entries then go to the adapter after initAdapter
 * has created it.
 */
package com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.position

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ChampionshipGroupedEventMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.position.ChampionshipEventPositionAdapter

class ChampionshipEventPositionViewModel(private val championshipUseCases: ChampionshipUseCases) :
    ViewModel() {

    lateinit var adapter: ChampionshipEventPositionAdapter

    val championshipEventPositionsLiveData: MutableLiveData<Result<GeneralHeaderMemory<List<ChampionshipGroupedEventMemory>>>> =
        MutableLiveData()

    /**
     * The positionType string is passed on unchecked as the fourth argument of the use case call.
     */
    fun getChampionshipEventPositions(
        championshipId: String,
        stageId: String,
        positionType: String
    ) {
        championshipUseCases.getChampionshipEventPositions(
            championshipEventPositionsLiveData,
            championshipId,
            stageId,
            positionType
        )
    }

    fun initAdapter() {
        // Starts from two empty lists, so the adapter holds no entries until setData.
        adapter = ChampionshipEventPositionAdapter(
            ArrayList(), ArrayList()
        )
    }

    /**
     * Fails with UninitializedPropertyAccessException if initAdapter has not yet run.
     */
    fun updateChampionshipEventPositions(result: List<ChampionshipGroupedEventMemory>) {
        adapter.setData(result)
    }

}
