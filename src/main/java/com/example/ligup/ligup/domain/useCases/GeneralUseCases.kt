/*
 * Connects callers to GeneralRepository. Most use cases take a MutableLiveData from the caller,
 * launch a coroutine on the IO dispatcher, call one repository method and report progress and
 * outcome through that LiveData instead of returning a value. The repository answers with a pair
 * whose first element is a status code and whose second is the payload. Each call builds its own
 * CoroutineScope, so calls run independently of each other and of any caller lifecycle. Two
 * methods skip this pattern and read or clear the stored logged-in user synchronously.
 */
package com.example.ligup.ligup.domain.useCases

import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.domain.entities.CreateActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.CustomerMetadataTermOfServicesMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MobileAppSyncMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.repositories.GeneralRepository
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.postCompleteResult
import com.example.ligup.ligup.generalUtil.postLoadingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Each use case posts a loading state, then the payload on HTTP 200 or an empty result on HTTP 500
class GeneralUseCases (val repository : GeneralRepository) {

    /**
     * The result reaches the caller only through liveData, so the caller should already be
     * observing it. Only 200 and 500 are matched. For any other code, such as 404, nothing is
     * posted after the loading state, so observers keep seeing loading.
     */
    fun getRegistrationConfigurationUseCase (liveData: MutableLiveData<Result<GeneralHeaderMemory<CreateActivityRegistrationMemory>>>) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getRegistrationConfiguration()
            when(response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }

    /**
     * body is handed to the repository as given; this method neither builds nor checks it.
     */
    fun registerDeviceUseCase (liveData: MutableLiveData<Result<GeneralHeaderMemory<MobileAppSyncMemory>>>, body : String) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.registerDevice(body)
            when(response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }

    fun getUserLoginUseCase (liveData: MutableLiveData<Result<GeneralHeaderMemory<UserMemory>>>, body : String) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getUserLogin(body)
            when(response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }

    /**
     * This is synchronous, unlike the LiveData use cases. It runs on the caller's thread and
     * returns whatever the repository gives, which the type allows to be null.
     */
    fun getUserLoggedUseCase () : UserMemory? {
        return repository.getUserLogged()
    }

    /**
     * This is also synchronous. The Boolean comes straight from the repository, and no LiveData is
     * touched.
     */
    fun deleteUserLoggedUseCase () : Boolean {
        return repository.deleteUserLogged()
    }

    /**
     * The payload on 200 is a SimpleResponseMemory of String inside the header wrapper, so
     * observers unwrap two levels to reach the message.
     */
    fun getRecoverPasswordUseCase (liveData: MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<String>>>>, body : String) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getRecoverPassword(body)
            when(response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }

    /**
     * This takes no input besides liveData, so repeated calls launch repeated fetches and each one
     * posts its own loading and result.
     */
    fun getTermOfServicesUseCase (liveData: MutableLiveData<Result<GeneralHeaderMemory<CustomerMetadataTermOfServicesMemory>>>) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getTermOfServices()
            when(response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }

    /**
     * token goes to the repository unchanged. On 200 the payload is a plain String wrapped in
     * GeneralHeaderMemory.
     */
    fun setTermOfServicesUseCase (liveData: MutableLiveData<Result<GeneralHeaderMemory<String>>>, token : String) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.setTermOfServices(token)
            when(response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }

    /**
     * This delegates to getParticipantByRut, so a 200 response carries a single participant as
     * UserMemory.
     */
    fun getUserByRutUseCase (liveData: MutableLiveData<Result<GeneralHeaderMemory<UserMemory>>>, token : String, body : String) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getParticipantByRut(token, body)
            when(response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }

    /**
     * This follows the same flow as the single lookup, but a 200 payload is a list of UserMemory.
     */
    fun getUserByNameUseCase (liveData: MutableLiveData<Result<GeneralHeaderMemory<List<UserMemory>>>>, token : String, body : String) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getParticipantByName(token, body)
            when(response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }

    /**
     * token, userId and body go to the repository in that order and unchanged. On 200 the updated
     * user is posted.
     */
    fun editProfileUserUseCase (liveData: MutableLiveData<Result<GeneralHeaderMemory<UserMemory>>>, token : String, userId : String, body : String) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.editProfileUser(token, userId, body)
            when(response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }

}
