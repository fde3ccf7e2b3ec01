/*
 * Loads paged news for a screen. getNews and getNewsEmphasized each add their own page number to
 * the caller's filter map and pass it to the news use case with their own LiveData, so the main
 * list and the featured row come back separately. initAdapter must run before updateNews, which
 * puts a returned page into the adapter.
 */
package com.example.ligup.ligup.viewModels.modules.news

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.NewsMemory
import com.example.ligup.ligup.domain.useCases.NewsUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.news.GeneralNewsAdapter

class GeneralNewsViewModel(private val newsUseCases: NewsUseCases,
                           var page: Int): ViewModel() {
    lateinit var adapter: GeneralNewsAdapter
    val newsLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<NewsMemory>>>>()
    // The featured row pages on its own
    var emphasizedPage = 1
    val newsEmphasizedLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<NewsMemory>>>>()

    /**
     * The caller's map is changed in place, so the page key stays in it after the call.
     */
    fun getNews(filters: MutableMap<String, String>){
        filters.put("page", page.toString())

        newsUseCases.getNewsUseCase(newsLiveData, filters)
    }

    fun getNewsEmphasized(filters: MutableMap<String, String>){
        filters.put("page", emphasizedPage.toString())
        // Any filters[] value already in the map is overwritten by the emphasized filter.
        filters.put("filters[]", "emphasized,=,1")
        newsUseCases.getNewsUseCase(newsEmphasizedLiveData, filters)
    }

    fun initAdapter(listener: GeneralNewsAdapter.OnClickItemListener,
                    context: Context?){
        adapter = GeneralNewsAdapter(ArrayList(), listener, context)
    }

    /**
     * Only page is checked here, not emphasizedPage, so page must still hold the number used for
     * the request.
     */
    fun updateNews(result: GeneralHeaderMemory<List<NewsMemory>>){
        // the first page replaces the list, later pages are appended
        if(page == 1)
            adapter.setData(result)
        else adapter.addData(result)
    }
}
