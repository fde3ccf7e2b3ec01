/*
 * Loads news for a map of filters off the main thread. The caller's LiveData receives a loading
 * result, then a completed result chosen by the repository's status code.
 */
package com.example.ligup.ligup.domain.useCases

import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.NewsMemory
import com.example.ligup.ligup.domain.repositories.NewsRepository
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.postCompleteResult
import com.example.ligup.ligup.generalUtil.postLoadingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsUseCases(val repository: NewsRepository) {

    fun getNewsUseCase(liveData: MutableLiveData<Result<GeneralHeaderMemory<List<NewsMemory>>>>,
                            filters: Map<String, String>) {
        // Each request runs in a new scope on Dispatchers.IO, so several calls can run at once and
        // post to the same LiveData in any order.
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val result = repository.getNews(filters)
            when (result.first) {
                200 -> liveData.postCompleteResult(result.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }
}
