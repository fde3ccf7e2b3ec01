/*
 * Fetches a single news item by asking the news use case for a list filtered on the given id, with
 * the result going to newsLiveData.
 */
package com.example.ligup.ligup.viewModels.modules.news.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.NewsMemory
import com.example.ligup.ligup.domain.useCases.NewsUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.news.GeneralNewsAdapter

class GeneralNewsDetailViewModel(private val newsUseCases: NewsUseCases): ViewModel() {
    lateinit var adapter: GeneralNewsAdapter
    val newsLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<NewsMemory>>>>()

    fun getNews(idNews: String){
        // For idNews "42" this builds the single filter "news.id,=,42", and no page key is sent.
        val filters = mapOf(
            "filters[]" to "news.id,=,${idNews}"
        )

        newsUseCases.getNewsUseCase(newsLiveData, filters)
    }
}
