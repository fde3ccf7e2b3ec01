/*
 * Fetches map items for a location and filter set, preferring the network and caching each
 * successful response by request key. When the remote call throws, the cached response for the
 * same key is returned, so callers see 200 either way.
 */
package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.MapLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.MapRemoteDataSource
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MapItemMemory

class MapRepository(
    private val mapRemoteDataSource: MapRemoteDataSource,
    private val mapLocalDataSource: MapLocalDataSource
) {
    suspend fun getMapItems(
        location: String,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<MapItemMemory>>?> {
        // Configurar manteniendo la coherencia entre las peticiones al API y BD interna de la app
        val requestKey = "Maps:$location:$filters"
        val networkResult = runCatching { mapRemoteDataSource.getMapItems(location, filters) }
        if (networkResult.isSuccess) {
            val response = networkResult.getOrThrow()
            mapLocalDataSource.setMapItems(requestKey, response)
            return 200 to response.toEntityMemory()
        } else {
            networkResult.exceptionOrNull()
                ?.let {
                    return 200 to mapLocalDataSource.getMapItems(requestKey)?.toEntityMemory()
                }
        }
        return 500 to null
    }
}
