/*
 * Starts the login request and two template requests, and exposes one LiveData per request. No
 * method returns a value: each hands its LiveData to GeneralUseCases or ActivitiesUseCases, so
 * screens observe the matching field for the outcome. The caller supplies the token the template
 * requests take.
 */
package com.example.ligup.ligup.viewModels.components.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormListMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import org.json.JSONObject

class GeneralLoginViewModel(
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
        // The body is a single JSON string: for username u1 and password p1 it holds
        // {"username":"u1","password":"p1"}, and JSONObject escapes any quotes in either value.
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
        // This uses the same use case and arguments as getMetaformEvaluationTemplates; only the
        // LiveData it fills differs, so the two lists can be observed apart.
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
