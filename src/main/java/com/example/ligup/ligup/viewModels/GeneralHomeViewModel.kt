/*
 * Exposes the home screen's section list: getSections hands this ViewModel's LiveData to the
 * section use case, and observers of sectionsLiveData receive whatever Result that use case sets.
 */
package com.example.ligup.ligup.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SectionMemory
import com.example.ligup.ligup.domain.useCases.SectionUseCases
import com.example.ligup.ligup.generalUtil.Result

class GeneralHomeViewModel(private val sectionUseCases: SectionUseCases) : ViewModel() {
    val sectionsLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<SectionMemory>>>>()
    fun getSections(){
         sectionUseCases.getSectionUseCase(sectionsLiveData)
    }
}
