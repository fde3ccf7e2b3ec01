/*
 * Loads registrations for the activity held in shared static memory, one page at a time, and feeds
 * each page into a list adapter. The caller sets page, calls getActivityRegistrations, and then
 * passes the result to updateActivityRegistrations. That method reads the same page value to
 * choose between replacing and appending. initAdapter must run before any update, because adapter
 * is lateinit.
 */
package com.example.ligup.ligup.viewModels.modules.activities.detail.activityRegistrations

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.activityRegistrations.ActivityRegistrationsAdapter
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.userLogin

class ActivityRegistrationsViewModel(
    private val activitiesUseCases: ActivitiesUseCases,
    var page: Int
): ViewModel() {

    private val activityRegistrationsLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<ActivityRegistrationMemory>>>>()

    fun getActivityRegistrationsLiveData(): MutableLiveData<Result<GeneralHeaderMemory<List<ActivityRegistrationMemory>>>>{
        return activityRegistrationsLiveData
    }

    /**
     * The api token and activity id each fall back to an empty string when absent. page is sent as
     * a string map entry, so page 3 becomes "page" to "3".
     */
    fun getActivityRegistrations(){
        activitiesUseCases.getActivityRegistrationsUseCase(
            activityRegistrationsLiveData,
            userLogin?.api_token ?: "",
            activityMemory?.id ?: "",
            mapOf("page" to page.toString())
        )
    }

    lateinit var adapter: ActivityRegistrationsAdapter

    fun initAdapter(listener: ActivityRegistrationsAdapter.OnClickItemListener, context: Context?){
        adapter = ActivityRegistrationsAdapter(mutableListOf(), listener, context)
    }

    /**
     * Page 1 replaces the adapter's contents, while any other value, including 0 or a negative
     * number, appends. page must stay unchanged between the request and this call, or a first page
     * would be appended or a later page would replace the list.
     */
    fun updateActivityRegistrations(result: GeneralHeaderMemory<List<ActivityRegistrationMemory>>){
        if(page == 1)
            adapter.setData(result)
        else
            adapter.addData(result)
    }
}
