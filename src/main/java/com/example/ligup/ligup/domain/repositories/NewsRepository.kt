/*
 * Retrieves news network-first: a successful remote fetch is stored in the local source under a
 * filter-derived key and mapped to memory entities. A thrown remote error returns the stored copy
 * for that key instead.
 */
package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.NewsLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.NewsRemoteDataSource
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.NewsMemory

class NewsRepository(
    private val newsRemoteDataSource: NewsRemoteDataSource,
    private val newsLocalDataSource: NewsLocalDataSource
) {
    suspend fun getNews(
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<NewsMemory>>?> {
        // Configurar manteniendo la coherencia entre las peticiones al API y BD interna de la app
        val requestKey = "activities:$filters"
        val networkResult = runCatching { newsRemoteDataSource.getNews(filters) }
        if (networkResult.isSuccess) {
            val response = networkResult.getOrThrow()
            newsLocalDataSource.setNews(requestKey, response)
            return 200 to response.toEntityMemory()
        } else {
            networkResult.exceptionOrNull()
                ?.let {
                    return 200 to newsLocalDataSource.getNews(requestKey)?.toEntityMemory()
                }
        }
        return 500 to null
    }
}
