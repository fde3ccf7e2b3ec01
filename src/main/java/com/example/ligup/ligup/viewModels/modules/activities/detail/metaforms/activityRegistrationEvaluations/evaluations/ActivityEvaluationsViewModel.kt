/*
 * Loads one page of an entity's evaluations through the activities use cases and shows them in a
 * list adapter. The use case posts its Result into metaformsLiveData, which the screen observes
 * and then passes on to updateActivityMetaforms. Because adapter is lateinit, initAdapter must run
 * before any update. The page field links the request to the update: page 1 replaces the list, and
 * later pages add to it.
 */
package com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.activityRegistrationEvaluations.evaluations

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.activityRegistrationEvaluations.evaluations.ActivityEvaluationsAdapter
import com.example.ligup.ligup.ui.util.staticVariables.userLogin

class ActivityEvaluationsViewModel(
    private val activitiesUseCases: ActivitiesUseCases,
    private val generalUseCases: GeneralUseCases,
    var page:Int
) :
    ViewModel() {
    lateinit var adapter: ActivityEvaluationsAdapter

    val metaformsLiveData: MutableLiveData<Result<GeneralHeaderMemory<List<EntityEvaluationMemory>>>> = MutableLiveData()

    fun getActivityMetaforms(entityName:String, entityType:String, entityKey:String, entityId:String) {
        // The page number is sent as a string under the "page" key. With no logged-in user, the
        // token falls back to an empty string. The parameters arrive as entityKey then entityId
        // but are passed as entityId then entityKey.
        activitiesUseCases.getActivityMetaformsUseCase(metaformsLiveData, userLogin?.api_token?: "", entityName, entityType, entityId, entityKey, userLogin, mapOf("page" to page.toString()))
    }

    fun initAdapter(listener:ActivityEvaluationsAdapter.OnClickItemListener,context: Context?) {
        adapter = ActivityEvaluationsAdapter(ArrayList(), listener,context)
    }

    fun updateActivityMetaforms(result: GeneralHeaderMemory<List<EntityEvaluationMemory>>) {
        // For example, page 1 resets the adapter to this result, while page 2 appends it to the
        // rows already loaded.
        if (page == 1) adapter.setData(result)
        else adapter.addData(result)
    }

    fun deleteUserLogged(): Boolean {
        // Clears the shared login before deleting the stored user, and returns the use case's
        // Boolean.
        userLogin = null
        return generalUseCases.deleteUserLoggedUseCase()
    }
}
