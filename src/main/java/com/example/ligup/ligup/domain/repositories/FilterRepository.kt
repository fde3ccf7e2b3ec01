/*
 * Loads filter placement definitions for a location and platform, network-first. A successful
 * remote response is cached under a key built from both arguments and mapped to memory entities,
 * while a thrown remote error falls back to the cached copy.
 */
package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.FilterLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.FilterRemoteDataSource
import com.example.ligup.ligup.domain.entities.FilterPlacementHeaderMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory

class FilterRepository(
    private val filterRemoteDataSource: FilterRemoteDataSource,
    private val filterLocalDataSource: FilterLocalDataSource
) {

    suspend fun getFilters(
        location: String,
        platform: String
    ): Pair<Int, GeneralHeaderMemory<List<FilterPlacementHeaderMemory>>?> {
        // Configurar manteniendo la coherencia entre las peticiones al API y BD interna de la app
        val requestKey = "filter:$location:$platform"
        val networkResult = runCatching { filterRemoteDataSource.getGeneralFilters(location, platform) }
        if (networkResult.isSuccess) {
            val response = networkResult.getOrThrow()
            filterLocalDataSource.setFilter(requestKey, response)
            return 200 to response.toEntityMemory()
        } else {
            networkResult.exceptionOrNull()
                ?.let {
                    // Any remote exception leads here; a missing cache entry yields 200 with a
                    // null body.
                    return 200 to filterLocalDataSource.getFilter(requestKey)?.toEntityMemory()
                }
        }
        return 500 to null
    }
}
