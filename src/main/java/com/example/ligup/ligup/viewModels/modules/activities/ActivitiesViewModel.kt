/*
 * Loads pages of activities for a module and feeds them into a list adapter, and sends follow and
 * unfollow requests for single activities. getActivities posts its Result into activitiesLiveData.
 * updateActivities then takes a loaded result and replaces or appends rows according to page,
 * which callers may change. initAdapter must run before updateActivities. Follow and unfollow each
 * return a fresh LiveData per call.
 */
package com.example.ligup.ligup.viewModels.modules.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.entities.FilterPlacementHeaderMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MobileDeviceFollowMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.activities.ActivityActivitiesAdapterKotlin
import com.example.ligup.ligup.ui.modules.activities.OnFollowerListener
import com.example.ligup.ligup.ui.util.staticVariables.filtersToString
import com.example.ligup.ligup.ui.util.staticVariables.getDeviceToken
import com.example.ligup.ligup.ui.util.staticVariables.getUserLogin
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin

class ActivitiesViewModel(private val activitiesUseCases: ActivitiesUseCases,private val generalUseCases: GeneralUseCases, var page:Int):ViewModel(){

    lateinit var adapter : ActivityActivitiesAdapterKotlin

    /**
     * This is kept across calls, so every page request reuses these filters until the field is
     * replaced.
     */
    var selectedFilter:List<FilterPlacementHeaderMemory>? = null

    val activitiesLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<ActivityMemory>>>>()

    fun getActivities(isAdmin:Boolean,moduleId:String, subFilterKey:String,subFilterValue:String){

        // The filters are copied into a mutable map so page and sub-filter entries can be added.
        // The sub-filter is written last, so a matching key overwrites earlier entries. For
        // example, page 2 with key "category" and value "5" gives page=2 and category=5.
        val query = filtersToString(selectedFilter).toMutableMap()
        query["page"] = page.toString()

        if(subFilterKey.isNotEmpty()){ query[subFilterKey] = subFilterValue }

        // Non-admin requests send an empty token and user id. Admins send empty strings too when
        // no user is stored or the field is null.
        activitiesUseCases.getActivitiesUseCase(
            activitiesLiveData,
            token = if (isAdmin) getUserLogin()?.api_token?:"" else "",
            userId = if (isAdmin) getUserLogin()?.id?:"" else "",
            moduleId = moduleId,
            filters = query)
    }

    fun initAdapter(listener: ActivityActivitiesAdapterKotlin.OnClickItemListener, listenerFollower: OnFollowerListener, isAdmin:Boolean){
        // The adapter starts with an empty list, and rows arrive later through updateActivities.
        adapter = ActivityActivitiesAdapterKotlin(arrayListOf( ), listener,listenerFollower,isAdmin)
    }

    fun updateActivities(result: GeneralHeaderMemory<List<ActivityMemory>>){
        // Page 1 replaces the adapter data, while any other page, such as 2 or 3, appends to it.
        // page must therefore still hold the value used for the request.
        return if(page==1){
            adapter.setData(result)
        }else{
            adapter.addData(result)
        }
    }

    /**
     * Returns a new LiveData on every call, so each press gets only its own result.
     */
    fun setFollower(activityId: String):MutableLiveData<Result<GeneralHeaderMemory<MobileDeviceFollowMemory>>>
    {
        val setFollowerLiveData = MutableLiveData<Result<GeneralHeaderMemory<MobileDeviceFollowMemory>>>()
        // device_id comes from getDeviceToken and customer_id from RemoteConfigKeys, both
        // interpolated into the JSON text.
        activitiesUseCases.setFollowerUseCase(setFollowerLiveData,
            "{\"entity_type\": \"Activity\",\"entity_id\":\"${activityId}\",\"customer_id\":\"${RemoteConfigKeys.getCustomerId()}\",\"device_id\":\"${getDeviceToken()}\"}")

        return setFollowerLiveData
    }

    fun destroyFollower(activityId: String, followerId: String?):MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<List<String>>>>>
    {
        val destroyFollowerLiveData = MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<List<String>>>>>()
        // A null followerId is sent as an empty string.
        activitiesUseCases.destroyFollowerUseCase(destroyFollowerLiveData,activityId,followerId?:"")
        return destroyFollowerLiveData
    }

    fun deleteUserLogged(): Boolean{
        // The in-memory login is cleared first, so it stays cleared even when the stored deletion
        // returns false.
        setUserLogin(null)
        return generalUseCases.deleteUserLoggedUseCase()
    }
}
