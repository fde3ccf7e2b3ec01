/*
 * Backs the detail screen for one activity session. It starts the session on the server or in
 * local storage, loads attendances page by page, and sends or saves the attendance choices held by
 * the adapter. For remote calls it passes one of its LiveData fields to the use case, and the
 * screen observes that field for the reply. Every call reads the current activity, session and
 * user from the shared static getters, and uses an empty string when any of them is absent.
 * initAdapter must run before any method that touches the lateinit adapter.
 */
package com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.detail

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ActivityAttendanceMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail.ActivitySessionAttendancesAdapter
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail.OnAttendancesChangeListener
import com.example.ligup.ligup.ui.util.staticVariables.getActivityMemory
import com.example.ligup.ligup.ui.util.staticVariables.getActivitySessionMemory
import com.example.ligup.ligup.ui.util.staticVariables.setActivityAttendanceMemory
import com.example.ligup.ligup.ui.util.staticVariables.getUserLogin
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * page is public and mutable, so the caller sets it before calling getActivitySessions;
 * updateActivitySessionAttendances treats 1 as the first page.
 */
class ActivitySessionDetailViewModel (private val activitiesUseCases: ActivitiesUseCases,
                                      private val generalUseCases: GeneralUseCases,
                                      var page:Int,
):ViewModel()
{
    val activitySessionLiveData = MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String,List<String>>>>>>()
    val getActivitySessionAttendancesLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<ActivityAttendanceMemory>>>>()
    val setActivitySessionAttendancesLiveData = MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String,List<String>>>>>>()
    lateinit var adapter: ActivitySessionAttendancesAdapter
    /**
     * Only createLocalAttendances sets this to true, and nothing in this class sets it back to
     * false.
     */
    var localActivityAttendances = false

    /* #region create activity session */
    fun setActivitySession(latitude:String,longitude:String){
        // The body is built by string concatenation. For example, latitude "4.6" and longitude
        // "-74.1" at 14:05:09 give
        // {"start_time":"14:05:09","start_longitude":"-74.1","start_latitude":"4.6"}. The values
        // are inserted unescaped, so they must not contain double quotes. The time is formatted in
        // 24-hour form.
        activitiesUseCases.putActivitySessionUseCase(
            activitySessionLiveData,
            getUserLogin()?.api_token?:"",
            getActivityMemory()?.id?:"",
            getActivitySessionMemory()?.id?:"",
            "{\"start_time\":\"" + SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date()) +
                    "\",\"start_longitude\":\"${longitude}\",\"start_latitude\":\"${latitude}\"}")
    }

    fun setStartActivitySessionLocal(latitude: String, longitude: String){
        // Builds the same body as setActivitySession but stores it locally, keyed by the user id
        // instead of the API token.
        activitiesUseCases.setStartActivitySessionLocalUseCase(
            getUserLogin()?.id?:"",
            getActivityMemory()?.id?:"",
            getActivitySessionMemory()?.id?:"",
            "{\"start_time\":\"" + SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date()) +
                    "\",\"start_longitude\":\"${longitude}\",\"start_latitude\":\"${latitude}\"}")
    }

    fun setStartActivitySessionWithoutIdLocal(latitude:String,longitude:String){
        // For a session that has no server id, the session is identified by its
        // getOfflineFormatDate value instead.
        activitiesUseCases.setStartActivitySessionWithoutIdLocalUseCase(
            getUserLogin()?.id?:"",
            getActivityMemory()?.id?:"",
            getActivitySessionMemory()?.getOfflineFormatDate()?:"",
            "{\"start_time\":\"" + SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date()) +
                    "\",\"start_longitude\":\"${longitude}\",\"start_latitude\":\"${latitude}\"}")
    }
    /* #endregion */

    fun getActivitySessions(){
        // The current page goes into the query map as text, so page 2 becomes "page" to "2".
        activitiesUseCases.getActivitySessionAttendancesUseCase(
            getActivitySessionAttendancesLiveData,
            getUserLogin()?.api_token?:"",
            getActivityMemory()?.id?:"",
            getActivitySessionMemory()?.id?:"",
            mapOf("page" to page.toString())
        )
    }

    fun initAdapter(listener: OnAttendancesChangeListener,context: Context?){
        // The adapter starts with an empty list and is filled later by setData, addData or
        // filterList.
        adapter = ActivitySessionAttendancesAdapter(ArrayList(),listener,context)
    }
    fun updateActivitySessionAttendances(result: GeneralHeaderMemory<List<ActivityAttendanceMemory>>) {
        // Page 1 replaces the adapter's list, and any other page value appends to it.
        if(page==1)  adapter.setData(result)
        else adapter.addData(result)
    }

    fun updateFilter(result: List<ActivityAttendanceMemory>) {
        adapter.filterList(result)
    }

    /* #region attendances */
    fun setActivitySessionAttendances(){
        // The request body is whatever the adapter currently holds as the attendance selection.
        activitiesUseCases.setActivitySessionAttendancesUseCase(
            setActivitySessionAttendancesLiveData,
            getUserLogin()?.api_token?:"",
            getActivityMemory()?.id?:"",
            getActivitySessionMemory()?.id?:"",
            adapter.getBodySetAttendances()
        )
    }

    fun saveLocalCreatedAttendances(){
        // This call is keyed by the session's offline date rather than its id. Its arguments come
        // in the order activity, user, date, which differs from saveLocalAttendances.
        activitiesUseCases.saveLocalCreatedAttendancesUseCase(
           getActivityMemory()?.id?:"",
            getUserLogin()?.id?:"",
            getActivitySessionMemory()?.getOfflineFormatDate()?:"",
           adapter.getOfflineBodySetAttendances()
        )
    }
    /**
     * These counters and the change check delegate to the adapter, so they reflect whatever data
     * was last set or filtered there.
     */
    fun getTotalAttendances(): Int {
        return adapter.getTotalAttendances()
    }
    fun getTotalActivityRegistrations(): Int {
        return adapter.getTotalActivityRegistrations()
    }
    fun isAnyChanges(): Boolean {
        return adapter.isAnyChanges()
    }
    /* #endregion */

    fun saveLocalAttendances(){
        // Saves the same body that setActivitySessionAttendances would send, keyed by the session
        // id, in the order activity, session, user.
        activitiesUseCases.saveActivitySessionAttendancesLocalUseCase(
            getActivityMemory()?.id?:"",
            getActivitySessionMemory()?.id?:"",
            getUserLogin()?.id?:"",
            adapter.getBodySetAttendances())
    }


    /**
     * The adapter's current item list is passed in so the use case can fill it from local storage;
     * the list it returns is shown.
     */
    fun getLocalAttendances() {
        // filterNotNull drops any null entries before the adapter's list is passed to the use
        // case.
        adapter.filterList(activitiesUseCases.getActivitySessionAttendancesLocalUseCase(
            getActivityMemory()?.id?:"",
            getActivitySessionMemory()?.id?:"",
             getUserLogin()?.id?:"",
            adapter.itemList.filterNotNull()))
    }

    fun createLocalAttendances(){
        localActivityAttendances = true
        // The adapter list is replaced outright, whatever was loaded before.
        adapter.setData(activitiesUseCases.createLocalAttendancesUseCase(getActivityMemory()?.id?:"",
        getUserLogin()?.id?:"",
        getActivitySessionMemory()?.getOfflineFormatDate()?:""))
    }

    fun checkActivityRegistrationAttendance(identifier: String): Boolean {
       // On a match, the attendance is stored in the shared static memory and true is returned. If
       // the adapter finds nothing, no memory is written and false is returned.
       val activityAttendance = adapter.checkActivityRegistrationAttendance(identifier)
        if(activityAttendance!= null) {
            setActivityAttendanceMemory(activityAttendance)
            return true
        }
        return false
    }

    /* #region meta */
    fun deleteUserLogged():Boolean {
        // The in-memory login is cleared first. The result reports whether the use case deleted
        // the stored user.
        setUserLogin(null)
        return generalUseCases.deleteUserLoggedUseCase()
    }
    /* #endregion */

}
