/*
 * Fetches videos for an optional entity from the remote service, turning the entity type and id
 * into optional path segments before the call and suspending until the header-wrapped list
 * arrives.
 */
package com.example.ligup.ligup.data.dataSources.remoteDataSources

import com.example.ligup.ligup.data.connectionServices.VideoConnectionServices
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.VideoEntry
import com.example.ligup.ligup.generalUtil.await

open class VideoRemoteDataSource(
    private val videoConnectionServices: VideoConnectionServices
){

    /**
     * Filters go to the service unchanged; a null result from await makes !! throw
     * NullPointerException.
     */
    suspend fun getVideos(
        entityType: String?,
        entityId: String?,
        filters: Map<String, String>
    ): GeneralHeaderEntry<List<VideoEntry>> {
        // Null or empty strings drop the path segment; for example entityType "team" and
        // entityId "" give "/team" and "".
        return videoConnectionServices.getVideos(
            if(!entityType.isNullOrEmpty()) "/$entityType" else "",
            if(!entityId.isNullOrEmpty()) "/$entityId" else "",
            filters
        ).await()!!
    }

}
