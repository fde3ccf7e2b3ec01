package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ActivityRemoteDataSource
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.domain.entities.ActivityAttendanceMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormListMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import retrofit2.HttpException

// Session attendance and evaluation template operations. The read operations cache
// remote results locally and fall back to the cached copy when the remote call fails.
class ActivityRepository(
    private val activityRemoteDataSource: ActivityRemoteDataSource,
    private val activityLocalDataSource: ActivityLocalDataSource
) {
    suspend fun putActivitySession(
        token: String,
        activityId: String,
        sessionId: String,
        body: String
    )
            : Pair<Int, GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>?> {
        // Every failure, including a 401, is reported as 500 with no body, so callers cannot tell
        // an expired token from a network error here. Nothing is cached for writes.
        return runCatching {
            activityRemoteDataSource.putActivitySession(token, activityId, sessionId, body)
        }.fold(
            onSuccess = { Pair(200, it.toEntityMemory()) },
            onFailure = { Pair(500, null) }
        )
    }

    suspend fun getActivitySessionAttendances(
        token: String,
        activityId: String,
        sessionId: String,
        filters: Map<String, String>
    )
            : Pair<Int, GeneralHeaderMemory<List<ActivityAttendanceMemory>>?> {
        // The key includes the filters map's toString, so each filter combination is cached
        // separately; the same filters in a different insertion order give a different key and
        // miss the cache.
        val key = "ActivitySessionAttendances:$activityId:$sessionId:$filters"
        return runCatching {
            activityRemoteDataSource
                .getActivitySessionAttendances(token, activityId, sessionId, filters)
        }.fold(
            onSuccess = {
                activityLocalDataSource.setActivitySessionAttendances(key, it)
                Pair(200, it.toEntityMemory())
            },
            onFailure = {
                if (it is HttpException && it.code() == 401) {
                    // The early return leaves the whole function, so a rejected token is reported
                    // as 401 and the cached copy is never read; a stale cache must not hide an
                    // expired session.
                    return Pair(401, null)
                }
                val attendances: GeneralHeaderMemory<List<ActivityAttendanceMemory>>? =
                    activityLocalDataSource.getActivitySessionAttendances(key)?.toEntityMemory()
                Pair(200, attendances)
            }
        )
    }

    /**
     * Reports failures the same way as putActivitySession: any exception becomes 500 with a null
     * body.
     */
    suspend fun setActivitySessionAttendances(
        token: String,
        activityId: String,
        sessionId: String,
        body: String
    )
            : Pair<Int, GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>?> {
        return runCatching {
            activityRemoteDataSource
                .setActivitySessionAttendances(token, activityId, sessionId, body)
        }.fold(
            onSuccess = { Pair(200, it.toEntityMemory()) },
            onFailure = { Pair(500, null) }
        )
    }

    fun saveActivitySessionAttendancesLocal(
        activityId: String,
        sessionId: String,
        userLoggedId: String,
        body: String
    ): GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>? {
        return activityLocalDataSource.saveActivitySessionAttendancesLocal(
            activityId, sessionId, userLoggedId, body
        )
    }

    /**
     * Passes result through to the local source together with the ids, and returns whatever list
     * that source gives back, possibly null.
     */
    fun getActivitySessionAttendancesLocal(
        activityId: String,
        sessionId: String,
        userLoggedId: String,
        result: List<ActivityAttendanceMemory>
    ): List<ActivityAttendanceMemory>? {
        return activityLocalDataSource.getActivitySessionAttendancesLocal(
            activityId, sessionId, userLoggedId, result
        )
    }

    /**
     * Builds attendances for a session that has no server id yet, identified by activity and date
     * instead.
     */
    fun createLocalAttendances(
        activityId: String,
        userLoggedId: String,
        date: String
    ): GeneralHeaderMemory<List<ActivityAttendanceMemory>>? {
        return activityLocalDataSource.createLocalAttendances(
            activityId,
            userLoggedId,
            date
        )
    }

    fun saveLocalCreatedAttendances(
        activityId: String,
        userLoggedId: String,
        date: String,
        body: String
    ) {
        activityLocalDataSource.saveLocalCreatedAttendances(activityId, userLoggedId, date, body)
    }

    fun setStartActivitySessionLocal(
        userLoggedId: String,
        activityId: String,
        sessionId: String,
        body: String
    ) {
        activityLocalDataSource.setStartActivitySessionLocal(
            userLoggedId,
            activityId,
            sessionId,
            body
        )
    }

    /**
     * Counterpart of setStartActivitySessionLocal for sessions known only by date, not by session
     * id.
     */
    fun setStartActivitySessionWithoutIdLocal(
        userLoggedId: String,
        activityId: String,
        date: String,
        body: String
    ) {
        activityLocalDataSource.setStartActivitySessionWithoutIdLocal(
            userLoggedId,
            activityId,
            date,
            body
        )
    }

    suspend fun getActivityEvaluationTemplates(
        token: String,
        entityName: String,
        entityType: String,
        entityKey: String,
    )
            : Pair<Int, GeneralHeaderMemory<EntityEvaluationFormListMemory>?> {
        // One cache entry per entity name, type and key; a later successful fetch overwrites it.
        val key = "ActivityEvaluationTemplates:$entityName:$entityType:$entityKey"
        return runCatching {
            activityRemoteDataSource.getActivityEvaluationTemplates(token, entityName, entityType, entityKey)
        }.fold(onSuccess = {
            activityLocalDataSource.setActivityEvaluationTemplates(key, it)
            Pair(200, it.toEntityMemory())
        }, onFailure = {
            if (it is HttpException && it.code() == 401) {
                // Same rule as for attendances: a 401 returns at once and skips the cached
                // templates.
                return Pair(401, null)
            }
            val templates =
                activityLocalDataSource.getActivityEvaluationTemplates(key)?.toEntityMemory()
            Pair(200, templates)
        })
    }
}
