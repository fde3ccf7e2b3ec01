/*
 * Fetches videos for an entity, given its type and id plus a map of filters, on a background
 * coroutine. The caller's LiveData gets a loading result and then a completed one.
 */
package com.example.ligup.ligup.domain.useCases

import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.VideoMemory
import com.example.ligup.ligup.domain.repositories.VideoRepository
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.postCompleteResult
import com.example.ligup.ligup.generalUtil.postLoadingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoUseCases(val repository: VideoRepository) {

    fun getVideoUseCase(liveData: MutableLiveData<Result<GeneralHeaderMemory<List<VideoMemory>>>>,
                        entityType: String, entityId: String, filters: Map<String, String>) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val result = repository.getVideos(entityType, entityId, filters)
            // The payload in second is posted only for 200. A 500 completes without it, and any
            // other status posts nothing more.
            when (result.first) {
                200 -> liveData.postCompleteResult(result.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }
}
