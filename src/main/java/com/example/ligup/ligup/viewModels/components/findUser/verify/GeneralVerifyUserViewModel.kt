/*
 * Drives user verification for an activity: getRegistrationConfiguration fetches the registration
 * setup, and getActivityRegistration checks a person against the activity held in the shared
 * activityMemory. Each call feeds its own LiveData, so observers know which result arrived by
 * which one fires.
 */
package com.example.ligup.ligup.viewModels.components.findUser.verify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.CreateActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.EditActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory

class GeneralVerifyUserViewModel(private val generalUseCases: GeneralUseCases, private val activitiesUseCases: ActivitiesUseCases) : ViewModel() {
    val registrationConfigurationLiveData = MutableLiveData<Result<GeneralHeaderMemory<CreateActivityRegistrationMemory>>>()
    val activityRegistrationLiveData = MutableLiveData<Result<GeneralHeaderMemory<EditActivityRegistrationMemory>>>()

    fun getRegistrationConfiguration(){
        generalUseCases.getRegistrationConfigurationUseCase(registrationConfigurationLiveData)
    }

    /**
     * Arguments are taken in the order rut, birthdate, document type id, country id, which differs
     * from the map's key order. The activity id falls back to an empty string when activityMemory
     * or its id is null.
     */
    fun getActivityRegistration(rut: String, birthdate: String, identityDocumentTypeId: String, countryId: String){
        activitiesUseCases.getActivityRegistrationVerifyUseCase(activityRegistrationLiveData, activityMemory?.id?:"", mapOf("rut" to rut, "birthdate" to birthdate, "country_id" to countryId, "identity_document_type_id" to identityDocumentTypeId))
    }
}
