/*
 * Keeps the filter detail adapter in a ViewModel; initAdapter must be called before adapter is
 * read, or the access throws.
 */
package com.example.ligup.ligup.viewModels.components.filters.detail

import android.content.Context

import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.FilterPlacementHeaderMemory
import com.example.ligup.ligup.ui.components.filters.detail.GeneralFilterAdapter

class GeneralFilterViewModel : ViewModel() {
    lateinit var adapter: GeneralFilterAdapter

    fun initAdapter(result: List<FilterPlacementHeaderMemory>, listener: GeneralFilterAdapter.OnClickItemListener, selectedFilter: List<FilterPlacementHeaderMemory>?, context: Context?){
        // toMutableList hands the adapter its own mutable copy, so its edits never reach the
        // caller's list; selectedFilter may be null.
        adapter = GeneralFilterAdapter(
            result.toMutableList(),
            listener,
            selectedFilter,
            context
        )
    }
}
