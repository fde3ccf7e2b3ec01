/*
 * Serves customer lists network-first: each method calls the remote source, caches a successful
 * response in the local source under a filter-based key and maps it to memory entities. When the
 * remote call throws, it reads the last cached response for that key instead. Results come paired
 * with a status code.
 */
package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.CustomerLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.CustomerRemoteDataSource
import com.example.ligup.ligup.domain.entities.CustomerMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory

class CustomerRepository(
    private val customerRemoteDataSource: CustomerRemoteDataSource,
    private val customerLocalDataSource: CustomerLocalDataSource
) {
    suspend fun getUserCustomers(
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<CustomerMemory>>?> {
        // Configurar manteniendo la coherencia entre las peticiones al API y BD interna de la app
        val requestKey = "userCustomers:$filters"
        val networkResult = runCatching { customerRemoteDataSource.getUserCustomers(filters) }
        if (networkResult.isSuccess) {
            val response = networkResult.getOrThrow()
            // The response is cached before returning so an offline call with equal filters can
            // reuse it; errors thrown here are not caught.
            customerLocalDataSource.setUserCustomers(requestKey, response)
            return 200 to response.toEntityMemory()
        } else {
            networkResult.exceptionOrNull()
                ?.let {
                    // The status is still 200 on network failure; the body is null when nothing
                    // was cached under this key.
                    return 200 to customerLocalDataSource.getUserCustomers(requestKey)?.toEntityMemory()
                }
        }
        return 500 to null
    }

    suspend fun getCustomers(
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<CustomerMemory>>?> {
        // Configurar manteniendo la coherencia entre las peticiones al API y BD interna de la app
        val requestKey = "customers:$filters"
        val networkResult = runCatching { customerRemoteDataSource.getCustomers(filters) }
        if (networkResult.isSuccess) {
            val response = networkResult.getOrThrow()
            customerLocalDataSource.setCustomers(requestKey, response)
            return 200 to response.toEntityMemory()
        } else {
            networkResult.exceptionOrNull()
                ?.let {
                    return 200 to customerLocalDataSource.getCustomers(requestKey)?.toEntityMemory()
                }
        }
        return 500 to null
    }
}
