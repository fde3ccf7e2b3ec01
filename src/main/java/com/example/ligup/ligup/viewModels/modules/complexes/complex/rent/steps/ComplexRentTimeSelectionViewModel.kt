/*
 * Fetches the time ranges and time tags open for renting at the complex held in the shared
 * complexMemory, and posts each result into its own LiveData for the screen to observe. Both
 * requests send the shared tagId, date and time, with time as the window start and the end fixed
 * at 23:59. The tag request also sends the time range the user picked. initAdapter must run before
 * updateComplexTimeTags, because adapter is lateinit and starts out holding an empty map.
 */
package com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ComplexRentTimeTagMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.ComplexRentTimeTagsAdapter
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.OnComplexRentTimeTagsListener
import com.example.ligup.ligup.ui.util.staticVariables.complexMemory
import com.example.ligup.ligup.ui.util.staticVariables.date
import com.example.ligup.ligup.ui.util.staticVariables.tagId
import com.example.ligup.ligup.ui.util.staticVariables.time

class ComplexRentTimeSelectionViewModel(private val complexUseCases: ComplexUseCases): ViewModel() {

    val complexTimeRangesLiveData = MutableLiveData<Result<GeneralHeaderMemory<Map<String, String>>>>()
    val complexTimeTagsLiveData = MutableLiveData<Result<GeneralHeaderMemory<Map<String, ComplexRentTimeTagMemory>>>>()
    lateinit var adapter: ComplexRentTimeTagsAdapter

    fun getComplexTimeRanges() {
        // When no complex is held, an empty id is sent rather than failing here. The request
        // itself runs inside the use case, and its outcome arrives later through
        // complexTimeRangesLiveData.
        complexUseCases.getComplexTimeRangesUseCase(complexTimeRangesLiveData, complexMemory?.id ?: "", mapOf("tag_id" to tagId, "date" to date, "start_time" to time, "end_time" to "23:59"))
    }

    fun getComplexTimeTags(timeRange: String) {
        // Uses the same filters as getComplexTimeRanges plus time_range, so a change to the shared
        // date, tagId or time between the two calls makes the tags describe a different window
        // than the ranges.
        complexUseCases.getComplexTimeTagsUseCase(complexTimeTagsLiveData, complexMemory?.id ?: "", mapOf("tag_id" to tagId, "date" to date, "start_time" to time, "end_time" to "23:59", "time_range" to timeRange))
    }

    fun updateComplexTimeTags(result: GeneralHeaderMemory<Map<String, ComplexRentTimeTagMemory>>) {
        // Replaces the adapter's whole content instead of appending to it. Called before
        // initAdapter, this throws UninitializedPropertyAccessException.
        adapter.setData(result)
    }

    fun initAdapter(listener: OnComplexRentTimeTagsListener, context: Context?) {
        adapter = ComplexRentTimeTagsAdapter(mapOf(), listener, context)
    }

}
