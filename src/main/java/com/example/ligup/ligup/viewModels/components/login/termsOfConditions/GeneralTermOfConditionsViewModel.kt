/*
 * Requests the terms of service and submits their acceptance on behalf of the view. Each method
 * passes one of its LiveData fields to a use case on the injected GeneralUseCases, which posts the
 * Result there. Observers must subscribe to the matching field to see each outcome.
 */
package com.example.ligup.ligup.viewModels.components.login.termsOfConditions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.CustomerMetadataTermOfServicesMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.customers.GeneralCustomersAdapter

class GeneralTermOfConditionsViewModel(private val generalUseCases: GeneralUseCases): ViewModel(){

    lateinit var adapter: GeneralCustomersAdapter

    val getTermOfServicesLiveData = MutableLiveData<Result<GeneralHeaderMemory<CustomerMetadataTermOfServicesMemory>>>()

    val setTermOfServicesLiveData = MutableLiveData<Result<GeneralHeaderMemory<String>>>()

    fun getTermOfServices(){
        generalUseCases.getTermOfServicesUseCase(getTermOfServicesLiveData)
    }

    /**
     * The token is passed through unchanged, and the outcome is posted to
     * setTermOfServicesLiveData rather than returned.
     */
    fun setTermOfServices(token: String){
        generalUseCases.setTermOfServicesUseCase(setTermOfServicesLiveData,token)
    }

}
