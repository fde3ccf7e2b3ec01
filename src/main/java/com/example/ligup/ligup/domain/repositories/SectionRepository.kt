/*
 * Fetches sections remotely and caches each successful raw response under one key. On any thrown
 * error it returns the cached copy instead, or null data when nothing is cached. Both paths pair
 * the mapped result with status 200.
 */
package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.SectionLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.SectionRemoteDataSource
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SectionMemory

class SectionRepository(
    private val sectionRemoteDataSource: SectionRemoteDataSource,
    private val sectionLocalDataSource: SectionLocalDataSource
) {
    suspend fun getSections(): Pair<Int, GeneralHeaderMemory<List<SectionMemory>>?> {
        // This key never changes, so each successful fetch overwrites the single cached list.
        val cacheKey = "Sections"

        val response = try {
            sectionRemoteDataSource.getSections()
        } catch (e: Throwable) {
            // Remote call failed: fall back to the cached copy
            return 200 to sectionLocalDataSource.getSections(cacheKey)?.toEntityMemory()
        }

        sectionLocalDataSource.setSections(cacheKey, response)
        return 200 to response.toEntityMemory()
    }
}
