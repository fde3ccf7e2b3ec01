/*
 * Loads the registration configuration and runs a user check for a complex rent. Each use case
 * writes its result into its own LiveData, which the screen observes. The two calls share no
 * state, and nothing here orders them. Any dependency between them, such as needing the
 * configuration before building the check's arguments, has to be handled by the caller.
 */
package com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ComplexUserCheckMemory
import com.example.ligup.ligup.domain.entities.CreateActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result

class ComplexRentUserCheckViewModel(private val generalUseCases: GeneralUseCases, private val complexUseCases: ComplexUseCases): ViewModel() {

    val registrationConfigurationLiveData = MutableLiveData<Result<GeneralHeaderMemory<CreateActivityRegistrationMemory>>>()
    val complexUserCheckLiveData = MutableLiveData<Result<GeneralHeaderMemory<ComplexUserCheckMemory>>>()

    fun getRegistrationConfiguration() {
        generalUseCases.getRegistrationConfigurationUseCase(registrationConfigurationLiveData)
    }

    /**
     * Each argument goes to the use case unchanged under its snake_case key. Nothing is validated
     * or normalised here, so the caller must supply the document type and the restriction entity
     * already as the strings the request expects.
     */
    fun getComplexUserCheck(rut: String, birthdate: String, countryId: String, identityDocumentTypeId: String, restrictionEntityType: String, restrictionEntityId: String) {
        complexUseCases.getComplexUserCheckUseCase(complexUserCheckLiveData, mapOf("rut" to rut, "birthdate" to birthdate, "country_id" to countryId, "identity_document_type_id" to identityDocumentTypeId, "restriction_entity_type" to restrictionEntityType, "restriction_entity_id" to restrictionEntityId))
    }

}
