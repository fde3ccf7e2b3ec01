/*
 * Loads filter placements for a location and platform: getFilters forwards both strings, together
 * with filtersLiveData, to the filter use case, and observers of that LiveData receive the Result
 * it sets.
 */
package com.example.ligup.ligup.viewModels.components.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.FilterPlacementHeaderMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.FilterUseCases
import com.example.ligup.ligup.generalUtil.Result

class GeneralControlFilterViewModel(private val filterUseCases: FilterUseCases) : ViewModel() {
    val filtersLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<FilterPlacementHeaderMemory>>>>()

    fun getFilters(location: String, platform: String){
        filterUseCases.getFilterUseCase(filtersLiveData, location, platform)
    }
}
