package com.example.ligup.ligup.data.connectionServices

import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.NewsEntry
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit endpoint for the news list.
 */
interface NewsConnectionServices {

    /**
     * Paged with "page"; "filters[]" values have the form field,operator,value.
     */
    @GET("/rest/news")
    fun getNews(
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<NewsEntry>>>
}
