/*
 * Turns each ComplexRepository request into a LiveData update for the caller. Every method starts
 * a coroutine on the IO dispatcher, posts a loading state to the MutableLiveData it was given,
 * makes one repository call, and then posts a completion based on the status code returned as the
 * first element of a pair. On 200 the second element is posted as the payload. On 500 a completion
 * is posted without any payload. Any other code posts nothing after loading. The methods share no
 * state other than the repository, and callers see results only through the LiveData they pass in.
 */
package com.example.ligup.ligup.domain.useCases

import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.domain.entities.ComplexFacilityPriceMemory
import com.example.ligup.ligup.domain.entities.ComplexMemory
import com.example.ligup.ligup.domain.entities.ComplexRentTimeTagMemory
import com.example.ligup.ligup.domain.entities.ComplexReservationMemory
import com.example.ligup.ligup.domain.entities.ComplexUserCheckMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.repositories.ComplexRepository
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.postCompleteResult
import com.example.ligup.ligup.generalUtil.postLoadingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds only the repository and keeps no results, so several calls can run at once. Two calls
 * given the same LiveData race each other, and observers keep whichever value is posted last.
 */
class ComplexUseCases(val repository: ComplexRepository) {
    fun getComplexTagsUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<Map<String, String>>>>
    ) {
        // Each call builds a new CoroutineScope and does not keep it, so nothing here can cancel
        // the launched job. The method returns at once, before any result exists.
        CoroutineScope(Dispatchers.IO).launch {
            // Loading is posted before the repository call starts, so observers see it even when
            // the call is slow or ends with a status that is not handled.
            postLoadingResult(liveData)
            val response = repository.getComplexTags()

            // The response is a pair: first is the status code and second is the payload. The when
            // has no else branch, so a code such as 404 posts nothing more, and the last value
            // stays the one set by postLoadingResult.
            when(response.first) {
                200 -> postCompleteResult(liveData, response.second)
                // The 500 branch does not pass response.second, so any payload the repository
                // returned with the failure is dropped here.
                500 -> postCompleteResult(liveData)
            }
        }
    }

    fun getComplexUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<ComplexMemory>>>>,
        filters: Map<String, String>
    ) {
        // Every method below repeats the same steps: post loading, make one call, then branch on
        // 200 and 500. Only the repository call and the payload type change.
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val response = repository.getComplex(filters)

            when(response.first) {
                200 -> postCompleteResult(liveData, response.second)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    fun getComplexTimeRangesUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<Map<String, String>>>>,
        complexId: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            // complexId and filters are sent to the repository unchecked, so an empty id or an
            // empty filter map reaches it unchanged.
            val response = repository.getComplexTimeRanges(complexId, filters)

            when(response.first) {
                200 -> postCompleteResult(liveData, response.second)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    fun getComplexTimeTagsUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<Map<String, ComplexRentTimeTagMemory>>>>,
        complexId: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val response = repository.getComplexTimeTags(complexId, filters)

            when(response.first) {
                200 -> postCompleteResult(liveData, response.second)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    fun getComplexFacilitiesUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<ComplexFacilityPriceMemory>>>,
        complexId: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val response = repository.getComplexFacilities(complexId, filters)

            when(response.first) {
                200 -> postCompleteResult(liveData, response.second)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    fun getComplexFacilityPricesUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<Map<String, String>>>>,
        complexId: String,
        facilityId: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            // Named arguments keep complexId and facilityId from being swapped, which matters
            // because both are Strings.
            val response = repository.getComplexFacilityPrices(
                complexId = complexId,
                facilityId = facilityId,
                filters = filters
            )

            when(response.first) {
                200 -> postCompleteResult(liveData, response.second)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    fun getComplexUserCheckUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<ComplexUserCheckMemory>>>,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val response = repository.getComplexUserCheck(filters)

            when(response.first) {
                200 -> postCompleteResult(liveData, response.second)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    fun setComplexUserUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<UserMemory>>>,
        body: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            // body is a raw String passed straight to the repository. Nothing here builds or
            // checks its content.
            val response = repository.setComplexUser(body)

            when(response.first) {
                200 -> postCompleteResult(liveData, response.second)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * idUser picks the user to edit. The body string is sent as the body without being checked
     * here.
     */
    fun setComplexUserEditUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<UserMemory>>>,
        idUser: String,
        body: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val response = repository.setComplexUserEdit(
                idUser = idUser,
                body = body
            )

            when(response.first) {
                200 -> postCompleteResult(liveData, response.second)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    fun setComplexTimeAssignationsUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<ComplexReservationMemory>>>,
        body: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            // A 200 posts a ComplexReservationMemory. As in the other methods, any code other than
            // 200 or 500 posts nothing after loading.
            val response = repository.setComplexTimeAssignations(body)

            when(response.first) {
                200 -> postCompleteResult(liveData, response.second)
                500 -> postCompleteResult(liveData)
            }
        }
    }
}
