/*
 * Loads videos remotely and caches each successful raw response under a key built from all three
 * inputs. On any thrown error it returns the copy cached under that same key, or null data, always
 * with status 200.
 */
package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.VideoLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.VideoRemoteDataSource
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.VideoMemory

class VideoRepository(
    private val videoRemoteDataSource: VideoRemoteDataSource,
    private val videoLocalDataSource: VideoLocalDataSource
) {
    suspend fun getVideos(
        entityType: String?,
        entityId: String?,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<VideoMemory>>?> {
        // Nulls print as "null" and filters use the map's toString, e.g. "Videos:team:7:{a=b}".
        // Equal filters held in another iteration order therefore give another key.
        val cacheKey = "Videos:$entityType:$entityId:$filters"

        val response = try {
            videoRemoteDataSource.getVideos(
                entityType = entityType,
                entityId = entityId,
                filters = filters
            )
        } catch (e: Throwable) {
            // Remote call failed: fall back to the cached copy
            return 200 to videoLocalDataSource.getVideos(cacheKey)?.toEntityMemory()
        }

        videoLocalDataSource.setVideos(cacheKey, response)
        return 200 to response.toEntityMemory()
    }
}
