/*
 * Fetches general filter placements remotely by forwarding location and platform to
 * FilterConnectionServices and suspending on await.
 */
package com.example.ligup.ligup.data.dataSources.remoteDataSources

import com.example.ligup.ligup.data.connectionServices.FilterConnectionServices
import com.example.ligup.ligup.data.entities.FilterPlacementHeaderMemoryEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.generalUtil.await

open class FilterRemoteDataSource(private val filterConnectionServices: FilterConnectionServices) {
    /**
     * !! turns a null await result into a NullPointerException, so any returned header is
     * non-null.
     */
    suspend fun getGeneralFilters(location: String, platform: String):
            GeneralHeaderEntry<List<FilterPlacementHeaderMemoryEntry>> =
        filterConnectionServices.getGeneralFilters(location, platform).await()!!
}
