/*
 * Runs the activity-module fetch on a new IO coroutine. It posts a loading result to the given
 * LiveData, calls the repository, then posts a complete result. Only status 200 passes the
 * response on, and callers observe the LiveData instead of receiving a return value.
 */
package com.example.ligup.ligup.domain.useCases

import androidx.lifecycle.MutableLiveData

import com.example.ligup.ligup.domain.entities.ActivityModuleMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.repositories.ActivityModuleRepository
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.postCompleteResult
import com.example.ligup.ligup.generalUtil.postLoadingResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityModuleUseCases(
    val repository: ActivityModuleRepository
) {
    /**
     * Returns at once, and results arrive only through liveData.
     */
    fun getActivityModuleUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<ActivityModuleMemory>>>>,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Loading is posted first so observers see it before the repository call finishes.
            postLoadingResult(liveData)

            val (statusCode, response) = repository.getActivityModules(
                filters = filters,
            )

            // Status codes other than 200 post a result without data after the loading state.
            when (statusCode) {
                200 -> postCompleteResult(liveData, response)
                500 -> postCompleteResult(liveData)
                else -> postCompleteResult(liveData)
            }
        }
    }
}
