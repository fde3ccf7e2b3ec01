/*
 * Requests the filter placements for a location and platform through the filter use case into
 * filtersLiveData. updateFilters then shows the options of the returned data in the adapter.
 * initAdapter must run before updateFilters.
 */
package com.example.ligup.ligup.viewModels.modules.subFilter

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.FilterPlacementHeaderMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.FilterUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.subFilter.ActivityPreFilterAdapter

class ActivityPreFilterViewModel(private val filterUseCases: FilterUseCases): ViewModel() {
    lateinit var adapter: ActivityPreFilterAdapter
    val filtersLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<FilterPlacementHeaderMemory>>>>()

    fun getFilters(location: String, platform: String){
        filterUseCases.getFilterUseCase(filtersLiveData, location, platform)
    }

    fun initAdapter(listener: ActivityPreFilterAdapter.OnClickItemListener,
                    context: Context?){
        // The adapter starts empty and is filled only by updateFilters.
        adapter = ActivityPreFilterAdapter(ArrayList(), listener, context)
    }

    fun updateFilters(result: GeneralHeaderMemory<List<FilterPlacementHeaderMemory>>){
        // only the options of the first placement are shown
        val filter = result.data.firstOrNull()?.filter
        if(filter != null){
            val options = filter.options
            if(options != null)
                adapter.setData(options)
        }
    }
}
