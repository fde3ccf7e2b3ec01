/*
 * Runs the splash screen's startup work: registering the device, reading the stored logged-in
 * user, and starting a synchronization for that user. Only the registration reports back
 * asynchronously, through registerDeviceLiveData. getUserLogged returns its answer directly, and
 * synchronize gets no result here.
 */
package com.example.ligup.ligup.viewModels.components.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MobileAppSyncMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.news.GeneralNewsAdapter
import com.example.ligup.ligup.ui.util.staticVariables.getUserLogin

class GeneralSplashScreenViewModel(private val generalUseCases: GeneralUseCases,private val activitiesUseCases: ActivitiesUseCases): ViewModel(){

    lateinit var adapter: GeneralNewsAdapter

    val registerDeviceLiveData = MutableLiveData<Result<GeneralHeaderMemory<MobileAppSyncMemory>>>()

    fun sync(version:String,firebaseToken:String?){
        // The JSON body is built with string templates, so a null firebaseToken is written as the
        // text null, e.g. "device_id": "null".
        generalUseCases.registerDeviceUseCase(registerDeviceLiveData,
            "{\"device_os\": \"Android\",\"app_version\": \"$version\",\"device_id\": \"$firebaseToken\",\"customer_id\": \"${RemoteConfigKeys.getCustomerId()}\"}")
    }

    fun getUserLogged():UserMemory?{
        return generalUseCases.getUserLoggedUseCase()
    }

    fun synchronize(){
        // This runs only when a user is stored and that user has a non-null api_token; otherwise
        // nothing is sent.
        getUserLogin()?.api_token?.let { activitiesUseCases.synchronizeUseCase(it) }
    }
}
