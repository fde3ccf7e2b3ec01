/*
 * Asks the complex use case to load the complex tags into complexLiveData as a string-to-string
 * map wrapped in a header and a Result, which observers of that LiveData receive.
 */
package com.example.ligup.ligup.viewModels.modules.complexes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.generalUtil.Result

class ComplexFinderViewModel(
    private val complexUseCases: ComplexUseCases
) : ViewModel() {

    val complexLiveData =
        MutableLiveData<Result<GeneralHeaderMemory<Map<String, String>>>>()

    fun getComplexTags() =
        complexUseCases.getComplexTagsUseCase(
            complexLiveData,
        )
}
