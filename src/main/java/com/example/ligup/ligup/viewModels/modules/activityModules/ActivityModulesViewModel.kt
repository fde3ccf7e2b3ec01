/*
 * Loads activity modules one page at a time into a list adapter. Callers run initAdapter first,
 * then getActivityModules, and pass each delivered result to updateActivityModules; the mutable
 * page both builds the request and decides between replacing and appending.
 */
package com.example.ligup.ligup.viewModels.modules.activityModules

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ActivityModuleMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ActivityModuleUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.activityModules.ActivityModulesAdapter

class ActivityModulesViewModel(private val activityModuleUseCases: ActivityModuleUseCases, var page: Int) : ViewModel() {
    lateinit var adapter: ActivityModulesAdapter
    val activityModulesLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<ActivityModuleMemory>>>>()

    fun getActivityModules() {
        activityModuleUseCases.getActivityModuleUseCase(activityModulesLiveData, mapOf("page" to page.toString()))
    }

    fun initAdapter(listener: ActivityModulesAdapter.OnClickItemListener, context: Context?) {
        adapter = ActivityModulesAdapter(ArrayList(), listener, context)
    }

    fun updateActivityModules(result: GeneralHeaderMemory<List<ActivityModuleMemory>>) {
        // Page 1 replaces the list and other pages append, so page must still match the requested
        // page; before initAdapter the lateinit adapter throws.
        if (page == 1) adapter.setData(result)
        else adapter.addData(result)
    }
}
