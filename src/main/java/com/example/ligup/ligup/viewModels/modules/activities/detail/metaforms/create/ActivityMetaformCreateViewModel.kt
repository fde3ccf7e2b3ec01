/*
 * Supports creating an evaluation for an entity either through the server or locally. The
 * available form types come from the server into metaformsLiveData, or synchronously from local
 * templates. Creation either posts to the server, with the outcome arriving in
 * metaformsCreateLiveData, or returns a local EntityEvaluationMemory at once. Both creation paths
 * build the same JSON body from the form id and coordinates. The API token comes from the shared
 * userLogin.
 */
package com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.EntityEvaluationCreateMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.util.staticVariables.userLogin

import java.util.Date

class ActivityMetaformCreateViewModel(
    private val activitiesUseCases: ActivitiesUseCases,
    private val generalUseCases: GeneralUseCases,
) :
    ViewModel() {


    val metaformsLiveData: MutableLiveData<Result<GeneralHeaderMemory<List<EntityEvaluationFormMemory>>>> = MutableLiveData()

    val metaformsCreateLiveData: MutableLiveData<Result<GeneralHeaderMemory<EntityEvaluationCreateMemory>>> = MutableLiveData()

    fun getActivityMetaforms(entityName:String, entityType:String, entityId:String, entityKey:String) {
        activitiesUseCases.getActivityEvaluationTypesUseCase(metaformsLiveData, userLogin?.api_token?: "", entityName, entityType, entityId, entityKey)
    }

    fun setActivityMetaformCreate(entityName:String, entityType:String, entityId:String, metaformId:String, latitude:String, longitude:String) {
        // The body is built by string concatenation. For example, metaformId "7", longitude
        // "-70.6" and latitude "-33.4" give
        // {"evaluationForm":"7","longitude":"-70.6","latitude":"-33.4"}, with the coordinates
        // quoted as strings rather than numbers.
        activitiesUseCases.setActivityMetaformCreateUseCase(metaformsCreateLiveData, userLogin?.api_token?: "", entityName, entityType, entityId, "{\"evaluationForm\":\""+metaformId+"\",\"longitude\":\""+longitude+"\",\"latitude\":\""+latitude+"\"}")
    }

    fun createMetaformLocal(entityName:String, entityId:String, userLoggedId:String, metaformId:String, latitude:String, longitude:String): EntityEvaluationMemory {
        // Date() stamps the record with the moment of the call. The body matches the server path,
        // so local and remote records carry the same form data.
        return activitiesUseCases.createMetaformLocalUseCase(entityName, entityId, userLoggedId, Date(), metaformId, "{\"evaluationForm\":\""+metaformId+"\",\"longitude\":\""+longitude+"\",\"latitude\":\""+latitude+"\"}")
    }

    fun getLocalMetaformHeadersTemplates(entityName:String, entityType:String, entityKey:String):GeneralHeaderMemory<List<EntityEvaluationFormMemory>> {
        // Unlike the LiveData methods, this returns its result directly to the caller.
        return activitiesUseCases.getLocalMetaformHeadersTemplatesUseCase(entityName, entityType, entityKey)
    }

    fun deleteUserLogged(): Boolean {
        // Clears the shared login, then reports whether the stored user was deleted.
        userLogin = null
        return generalUseCases.deleteUserLoggedUseCase()
    }
}
