/*
 * Loads the list of sections, taking no arguments, on the IO dispatcher. It posts loading to the
 * given LiveData, then posts completion once the repository returns.
 */
package com.example.ligup.ligup.domain.useCases

import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SectionMemory
import com.example.ligup.ligup.domain.repositories.SectionRepository
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.postCompleteResult
import com.example.ligup.ligup.generalUtil.postLoadingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SectionUseCases(val repository: SectionRepository) {

    fun getSectionUseCase(liveData: MutableLiveData<Result<GeneralHeaderMemory<List<SectionMemory>>>>) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val result = repository.getSections()
            // Only 200 and 500 are handled: 200 posts the sections from second, and 500 posts a
            // completion without data.
            when (result.first) {
                200 -> liveData.postCompleteResult(result.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }
}
