/*
 * Loads paginated sessions for the current activity and shows them through a list adapter.
 * getActivitySessions sends the login, stored activity and page to the use case, with
 * activitySessionsLiveData as the target. Received pages go to updateActivitySessions, which keeps
 * the running list here and resets the adapter to that list. initAdapter must run before any
 * update.
 */
package com.example.ligup.ligup.viewModels.modules.activities.detail.sessions

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ActivitySessionMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.ActivitySessionsAdapter
import com.example.ligup.ligup.ui.util.staticVariables.getActivityMemory
import com.example.ligup.ligup.ui.util.staticVariables.getUserLogin
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin

class ActivitySessionsViewModel(
    private val activitiesUseCases: ActivitiesUseCases,
    private val generalUseCases: GeneralUseCases,
    var page: Int
) : ViewModel() {

    /**
     * Handed to the use case on every getActivitySessions call as the holder for the requested
     * page's Result.
     */
    val activitySessionsLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<ActivitySessionMemory>>>>()
    lateinit var adapter: ActivitySessionsAdapter
    /**
     * Running total across pages; the adapter receives this whole list rather than only the latest
     * page.
     */
    private var listDataSessions: List<ActivitySessionMemory> = emptyList()

    /**
     * The stored activity is passed as is, even when null, and page 2 is sent as {"page" to "2"}.
     */
    fun getActivitySessions() {
        // Token and user id of the logged user; with no login both are empty strings.
        return activitiesUseCases.getActivitySessionsUseCase(
            activitySessionsLiveData,
            getUserLogin()?.api_token ?: "",
            getUserLogin()?.id ?: "",
            getActivityMemory(),
            mapOf("page" to page.toString())
        )
    }

    fun initAdapter(listener: ActivitySessionsAdapter.OnClickItemListener, context: Context?) {
        adapter = ActivitySessionsAdapter(
            ArrayList(),
            listener,
            context
        )
    }

    /**
     * Page 1 replaces listDataSessions, later pages are appended; the whole list is handed to the
     * adapter.
     */
    fun updateActivitySessions(result: GeneralHeaderMemory<List<ActivitySessionMemory>>) {
        // Example: page 1 returning 10 sessions and then page 2 returning 5 leaves 15 in the list;
        // setting page back to 1 replaces them with the new result.
        listDataSessions = if (page == 1) result.data else listDataSessions + result.data
        adapter.setData(listDataSessions)
    }

    fun deleteUserLogged(): Boolean {
        // Clears the in-memory login first, then returns the use case's Boolean from deleting the
        // stored one.
        setUserLogin(null)
        return this.generalUseCases.deleteUserLoggedUseCase()
    }
}
