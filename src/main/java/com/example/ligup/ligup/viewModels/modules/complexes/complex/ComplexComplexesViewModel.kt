/*
 * Loads a paged list of complexes, filtered by values held in shared static variables, and feeds
 * each page into an adapter. getNews gives complexLiveData to the use case together with query
 * parameters built from page, tagId, date and time. The caller then passes each loaded result to
 * updateComplex. initAdapter must run first, because adapter is lateinit.
 */
package com.example.ligup.ligup.viewModels.modules.complexes.complex

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ligup.ligup.domain.entities.ComplexMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.complexes.complexes.ComplexComplexesAdapter
import com.example.ligup.ligup.ui.util.staticVariables.date
import com.example.ligup.ligup.ui.util.staticVariables.tagId
import com.example.ligup.ligup.ui.util.staticVariables.time

class ComplexComplexesViewModel(
    private val complexUseCases: ComplexUseCases,
    var page: Int
) : ViewModel() {

    lateinit var adapter: ComplexComplexesAdapter

    val complexLiveData =
        MutableLiveData<Result<GeneralHeaderMemory<List<ComplexMemory>>>>()

    /**
     * The map is rebuilt on every call, so it always uses the current page and static values.
     * end_time is fixed at 23:59, so the search window runs from time to the end of that date.
     */
    fun getNews() =
        complexUseCases.getComplexUseCase(
            complexLiveData,
            mapOf(
                Pair("page", page.toString()),
                Pair("tag_id", tagId),
                Pair("date", date),
                Pair("start_time", time),
                Pair("end_time", "23:59"),
            )
        )

    fun initAdapter(listener: ComplexComplexesAdapter.OnClickItemListener, context: Context?) {
        adapter = ComplexComplexesAdapter(ArrayList(), listener, context)
    }

    // The first page replaces the list, later pages are appended
    fun updateComplex(result: GeneralHeaderMemory<List<ComplexMemory>>) {
        // Any page other than 1, including 0, appends to what the adapter already holds.
        if (page == 1) {
            adapter.setData(result)
        } else {
            adapter.addData(result)
        }
    }
}
