package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ActivityRemoteDataSource
import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.ActivityValidateParticipantMemory
import com.example.ligup.ligup.domain.entities.ComplexReservationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MobileDeviceFollowMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import retrofit2.HttpException

/**
 * Every method reports its outcome as a status-like code paired with the mapped result, catching
 * all exceptions from the remote source instead of throwing.
 */
class ActivityRepository(
    private val activityRemoteDataSource: ActivityRemoteDataSource,
    private val activityLocalDataSource: ActivityLocalDataSource,
    private val filterFollowerString: String
) {

    // Segimiento
    suspend fun setFollower(
        body: String
    ): Pair<Int, GeneralHeaderMemory<MobileDeviceFollowMemory>?> {
        val result = runCatching { activityRemoteDataSource.setFollower(body) }
        // The cached follow record is keyed by filterFollowerString plus the returned entity_id,
        // which becomes the text "null" when the response has no data. destroyFollower removes by
        // activityId instead, so the two keys only meet when entity_id equals that activity id.
        if (result.isSuccess) { val return_value = result.getOrThrow(); activityLocalDataSource.setFollower(filterFollowerString+return_value.data?.entity_id, return_value); return Pair(200, return_value.toEntityMemory()) }
        else if (result.exceptionOrNull() != null) {return Pair(500, null)}; return Pair(500, null)
    }
    suspend fun destroyFollower(
        activityId: String,
        followerId: String
    ): Pair<Int, GeneralHeaderMemory<SimpleResponseMemory<List<String>>>?> {
        val result = runCatching { activityRemoteDataSource.destroyFollower(followerId) }
        // The remote call is given only followerId, while the local entry is removed by
        // activityId; the local removal only runs after the remote call succeeded.
        if (result.isSuccess) { val return_value = result.getOrThrow(); activityLocalDataSource.destroyFollower(filterFollowerString+activityId); return Pair(200, return_value.toEntityMemory()) }
        else if (result.exceptionOrNull() != null) {return Pair(500, null)}; return Pair(500, null)
    }
    // Participantes
    suspend fun getActivityRegistrations(
        token: String,
        activityId: String,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<ActivityRegistrationMemory>>?> {
        // Cache key for the locally stored registrations of this activity and filter set
        val memoryCall = "ActivityRegistrations:"+activityId+":"+filters
        val result = runCatching { activityRemoteDataSource.getActivityRegistrations(token, activityId, filters) }
        if (result.isSuccess) { val return_value = result.getOrThrow(); activityLocalDataSource.setActivityRegistrations(memoryCall, return_value); return Pair(200, return_value.toEntityMemory()) }
        else { val e = result.exceptionOrNull(); if (e != null) { return if(e is HttpException && e.code() == 401) Pair(401, null) else Pair(200, activityLocalDataSource.getActivityRegistrations(memoryCall)?.toEntityMemory()) } else { return Pair(500, null) } }
    }
    suspend fun setValidateActivityRegistration(
        activityId: String,
        ticketId: String,
        body: String
    ): Pair<Int, GeneralHeaderMemory<ActivityValidateParticipantMemory>?> {
        val result = runCatching {
            activityRemoteDataSource.setValidateActivityRegistration(activityId, ticketId, body)
        }
        // Validation results are never cached, so failures of any kind return 500 with no
        // fallback.
        if (result.isSuccess) { val return_value = result.getOrThrow(); return Pair(200, return_value.toEntityMemory()) }
        else if (result.exceptionOrNull() != null) {return Pair(500, null)}; return Pair(500, null)
    }
    suspend fun setParticipantFrontend(
        activityId: String,
        ticketId: String,
        body: String
    ): Pair<Int, GeneralHeaderMemory<ComplexReservationMemory>?> {
        val result = runCatching { activityRemoteDataSource.setParticipantFrontend(activityId, ticketId, body) }
        if (result.isSuccess) { val return_value = result.getOrThrow(); return Pair(200, return_value.toEntityMemory()) }
        else if (result.exceptionOrNull() != null) {return Pair(500, null)}; return Pair(500, null)
    }
}
