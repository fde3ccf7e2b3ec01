/*
 * Drives the password step of multi-client login, starting the login request and two template
 * requests with one LiveData each. Every method returns nothing and passes its LiveData to
 * GeneralUseCases or ActivitiesUseCases, which is how screens get the outcome. The code matches
 * GeneralLoginViewModel call for call.
 */
package com.example.ligup.ligup.viewModels.components.login.multiClients

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormListMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import org.json.JSONObject

class GeneralMultiClientLoginPasswordViewModel(
    private val generalUseCases: GeneralUseCases,
    private val activitiesUseCases: ActivitiesUseCases
) : ViewModel() {

    val userLoginLiveData =
        MutableLiveData<Result<GeneralHeaderMemory<UserMemory>>>()
    val metaformsSupervisionLiveData =
        MutableLiveData<Result<GeneralHeaderMemory<EntityEvaluationFormListMemory>>>()
    val metaformsEvaluationLiveData =
        MutableLiveData<Result<GeneralHeaderMemory<EntityEvaluationFormListMemory>>>()

    fun getUserLogin(username: String, password: String) {
        // Credentials go as one JSON string, so u1 and p1 give {"username":"u1","password":"p1"}.
        generalUseCases.getUserLoginUseCase(
            userLoginLiveData,
            JSONObject().put("username", username).put("password", password).toString()
        )
    }

    fun getMetaformSupervisionTemplates(
        token: String,
        entityName: String,
        entityType: String,
        entityKey: String
    ) {
        // This uses the same use case and arguments as getMetaformEvaluationTemplates; the
        // separate LiveData keeps supervision and evaluation results apart for observers.
        activitiesUseCases.getActivityEvaluationTemplatesUseCase(
            metaformsSupervisionLiveData,
            token,
            entityName,
            entityType,
            entityKey
        )
    }

    fun getMetaformEvaluationTemplates(
        token: String,
        entityName: String,
        entityType: String,
        entityKey: String
    ) {
        activitiesUseCases.getActivityEvaluationTemplatesUseCase(
            metaformsEvaluationLiveData,
            token,
            entityName,
            entityType,
            entityKey
        )
    }
}
