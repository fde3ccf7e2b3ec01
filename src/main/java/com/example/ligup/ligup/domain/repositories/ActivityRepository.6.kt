package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ActivityRemoteDataSource
import com.example.ligup.ligup.domain.entities.EntityEvaluationCreateMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import javax.inject.Inject
import retrofit2.HttpException

// Suspend operations that fetch activity metaforms, evaluation types and evaluation meta-forms,
// falling back to locally cached data when the remote call fails, and that create a meta-form.
class ActivityRepository @Inject constructor(
    private val activityRemoteDataSource: ActivityRemoteDataSource,
    private val activityLocalDataSource: ActivityLocalDataSource
) {

    suspend fun getActivityMetaforms(
        token: String,
        entityName: String,
        entityType: String,
        entityId: String,
        entityKey: String,
        user: UserMemory?,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<EntityEvaluationMemory>>?> {
        // The filters map's toString is part of the key, so each page and filter combination is
        // cached separately; the same filters in a different order would give a different key.
        val key = "ActivityEvaluations:$entityName:$entityType:$entityId:$entityKey:$filters"
        // With no user, an empty id is passed to the offline check.
        val offlineUserId: String = user?.id ?: ""
        val result = runCatching {
            activityRemoteDataSource.getActivityMetaforms(token, entityName, entityType, entityId, entityKey, filters)
        }

        if (result.isSuccess){
            val entityRemote = result.getOrThrow()
            activityLocalDataSource.setActivityMetaforms(key, entityRemote)
            // Only the first page is merged with locally stored metaforms; later pages get just
            // the offline check, which avoids repeating the local items on every page.
            return if (filters["page"] == "1"){
                Pair(200, activityLocalDataSource.getLocalMetaforms(entityName,
                    entityId,
                    user,
                    activityLocalDataSource.checkOfflineMetaformData(entityRemote.toEntityMemory(), entityName, entityId, offlineUserId)))
            }else{
                Pair(200, activityLocalDataSource.checkOfflineMetaformData(entityRemote.toEntityMemory(), entityName, entityId, offlineUserId))
            }
        }

        // runCatching always yields either a value or an exception, so once success has returned
        // above this is non-null and the 500 branch is never reached.
        val exception = result.exceptionOrNull()
        return if (exception != null){
            // On failure the cached copy may be absent, so a null entity is handed to the offline
            // merge and the result can still be 200 with empty data.
            val entityLocal = activityLocalDataSource.getActivityMetaforms(key)?.toEntityMemory()
            if (filters["page"] == "1"){
                return Pair(200, activityLocalDataSource.getLocalMetaforms(entityName,
                    entityId,
                    user,
                    activityLocalDataSource.checkOfflineMetaformData(entityLocal, entityName, entityId, offlineUserId)))
            }else{
                Pair(200, activityLocalDataSource.checkOfflineMetaformData(entityLocal, entityName, entityId, offlineUserId))
            }
        }else{
            Pair(500, null)
        }
    }

    suspend fun getActivityEvaluationTypes(
        token: String,
        entityName: String,
        entityType: String,
        entityId: String,
        entityKey: String,
    ): Pair<Int, GeneralHeaderMemory<List<EntityEvaluationFormMemory>>?> {
        val key = "ActivityEvaluationTypes:$entityName:$entityType:$entityId:$entityKey"
        val result = runCatching {
            activityRemoteDataSource.getActivityEvaluationTypes(token, entityName, entityType, entityId, entityKey)
        }

        if (result.isSuccess){
            val entityRemote = result.getOrThrow()
            activityLocalDataSource.setActivityEvaluationTypes(key, entityRemote)
            return Pair(200, entityRemote.toEntityMemory())
        }

        val exception = result.exceptionOrNull()
        return if (exception != null){
            // A 401 is passed back as-is rather than served from cache, so the caller can react to
            // an expired token; any other failure falls back to cached data.
            if (exception is HttpException && exception.code() == 401) return Pair(401, null)
            return Pair(200, activityLocalDataSource.getActivityEvaluationTypes(key)?.toEntityMemory())
        }else{
            Pair(500, null)
        }
    }

    suspend fun getActivityEvaluationMetaForm(
        token: String,
        entityName: String,
        entityType: String,
        entityId: String,
        metaformId: String,
        userLoggedId: String,
    ): Pair<Int, GeneralHeaderMemory<EntityEvaluationFormMemory>?> {
        // This key leaves out metaformId, so fetching a different meta-form for the same entity
        // overwrites the cached one, and the offline fallback returns whichever was stored last.
        val key = "ActivityEvaluationMetaForm:$entityName:$entityType:$entityId"
        val result = runCatching {
            activityRemoteDataSource.getActivityEvaluationMetaForm(token, entityName, entityType, metaformId)
        }

        if (result.isSuccess){
            val entityRemote = result.getOrThrow()
            activityLocalDataSource.setActivityEvaluationMetaForm(key, entityRemote)
            // Saved local answers are looked up per entity, meta-form and logged-in user and
            // combined with the fetched form before returning.
            return Pair(200, activityLocalDataSource.getLocalActivityEvaluationMetaFormData("${entityName}Save:$entityId:$metaformId:$userLoggedId", entityRemote.toEntityMemory()))
        }

        val exception = result.exceptionOrNull()
        return if (exception != null){
            if (exception is HttpException && exception.code() == 401) return Pair(401, null)
            return Pair(200, activityLocalDataSource.getLocalActivityEvaluationMetaFormData("${entityName}Save:$entityId:$metaformId:$userLoggedId", activityLocalDataSource.getActivityEvaluationMetaForm(key)?.toEntityMemory()))
        }else{
            Pair(500, null)
        }
    }

    /**
     * Sends body unchanged to the remote create call.
     */
    suspend fun setActivityMetaformCreate(
        token: String,
        entityName: String,
        entityType: String,
        entityId: String,
        body: String
    ): Pair<Int, GeneralHeaderMemory<EntityEvaluationCreateMemory>?> {
        val result = runCatching {
            activityRemoteDataSource.setActivityMetaformCreate(token, entityName, entityType, entityId, body)
        }

        if (result.isSuccess){
            val entityRemote = result.getOrThrow()
            return Pair(200, entityRemote.toEntityMemory())
        }

        // Creation is never cached or retried offline; every failure, a 401 included, is reported
        // as 500.
        return Pair(500, null)
    }
}
