/*
 * Fetches map items for a location and a map of filters on a background coroutine. It posts a
 * loading result to the given LiveData before the repository call and a completed result after it.
 */
package com.example.ligup.ligup.domain.useCases

import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MapItemMemory
import com.example.ligup.ligup.domain.repositories.MapRepository
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.postCompleteResult
import com.example.ligup.ligup.generalUtil.postLoadingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MapUseCases(val repository: MapRepository) {

    fun getMapItemsUseCase(liveData: MutableLiveData<Result<GeneralHeaderMemory<List<MapItemMemory>>>>,
                         location: String, filters: Map<String, String>) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val result = repository.getMapItems(location, filters)
            // Status 200 passes along the payload in second. A 500 completes empty. Other codes
            // leave loading as the last posted state.
            when (result.first) {
                200 -> liveData.postCompleteResult(result.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }
}
