/*
 * Fetches filter placements for a location and platform on the IO dispatcher and reports through
 * the caller's LiveData: first a loading result, then a completed one. The call returns at once,
 * so results arrive only through that LiveData.
 */
package com.example.ligup.ligup.domain.useCases

import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.domain.entities.FilterPlacementHeaderMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.repositories.FilterRepository
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.postCompleteResult
import com.example.ligup.ligup.generalUtil.postLoadingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilterUseCases(val repository: FilterRepository) {

    fun getFilterUseCase(liveData: MutableLiveData<Result<GeneralHeaderMemory<List<FilterPlacementHeaderMemory>>>>,
                         location: String, platform: String) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val result = repository.getFilters(location, platform)
            // A 200 status completes with the payload from second. A 500 completes with none. Any
            // other code posts nothing after loading.
            when (result.first) {
                200 -> liveData.postCompleteResult(result.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }
}
