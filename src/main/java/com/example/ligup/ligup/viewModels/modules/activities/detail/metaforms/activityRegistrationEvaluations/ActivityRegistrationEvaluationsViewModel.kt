/*
 * Searches the registrations of the shared current activity page by page and shows them in an
 * ActivityRegistrationEvaluationsAdapter. getActivityRegistrations sends the token, the activity
 * id and the page and search filters to the use case along with activityRegistrationsLiveData.
 * updateActivityRegistrations then applies a loaded result, which needs initAdapter to have run
 * first because adapter is lateinit. page must keep the same value between a fetch and applying
 * its result, since it picks both the requested page and whether the list is replaced or extended.
 * deleteUserLogged clears userLogin before deleting the stored login.
 */
package com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.activityRegistrationEvaluations

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.activityRegistrationEvaluations.ActivityRegistrationEvaluationsAdapter
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.userLogin

class ActivityRegistrationEvaluationsViewModel(
    private val activitiesUseCases: ActivitiesUseCases,
    private val generalUseCases: GeneralUseCases,
    var page: Int
) : ViewModel() {

    val activityRegistrationsLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<ActivityRegistrationMemory>>>>()
    lateinit var adapter : ActivityRegistrationEvaluationsAdapter

    fun getActivityRegistrations(searchString: String) {
        activitiesUseCases.getActivityRegistrationsUseCase(
            activityRegistrationsLiveData,
            token = userLogin?.api_token.orEmpty(),
            activityId = activityMemory?.id.orEmpty(),
            filters = mapOf(
                "page" to page.toString(),
                "filters[]" to "users.name|users.f_lastname|users.m_lastname|users.rut,like,"+searchString
                )
        )
    }

    fun initAdapter( listener: ActivityRegistrationEvaluationsAdapter.OnClickItemListener,
                     context: Context?) {

        adapter = ActivityRegistrationEvaluationsAdapter(mutableListOf(), listener, context)
    }

    // The first page replaces the list, later pages are appended
    fun updateActivityRegistrations(result: GeneralHeaderMemory<List<ActivityRegistrationMemory>>){
        // Only a page of exactly 1 resets the list; any other value, including 0, appends.
        if (page == 1){
            adapter.setData(result)
        }else{
            adapter.addData(result)
        }
    }

    fun deleteUserLogged() : Boolean{
        // The shared login is nulled before the use case runs, so it is cleared whatever the
        // returned Boolean.
        userLogin = null
        return generalUseCases.deleteUserLoggedUseCase()
    }
}
