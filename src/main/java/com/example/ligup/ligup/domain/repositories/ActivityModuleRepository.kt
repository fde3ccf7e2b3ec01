/*
 * Fetches activity modules from the remote source and caches each successful response under a key
 * built from the filters. When the remote call throws, it returns that cached copy instead. The
 * result is a status code paired with the mapped entity, which may be null.
 */
package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityModuleLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ActivityModuleRemoteDataSource
import com.example.ligup.ligup.domain.entities.ActivityModuleMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory

class ActivityModuleRepository (private val activityModuleRemoteDataSource: ActivityModuleRemoteDataSource,
                                private val activityModuleLocalDataSource: ActivityModuleLocalDataSource
)
{

    suspend fun getActivityModules(filters : Map<String,String>) : Pair<Int, GeneralHeaderMemory<List<ActivityModuleMemory>>?>
    {
        // Map.toString writes the filters as {key=value, ...}, so empty filters give
        // "ActivityModules:{}". The same filters inserted in another order make a separate entry.
        val cacheKey = "ActivityModules:$filters"

        return runCatching {
            activityModuleRemoteDataSource.getActivityModules(filters)
        }.fold(
            onSuccess = { response ->
                activityModuleLocalDataSource.setActivityModule(cacheKey,response)
                Pair(200,response.toEntityMemory())
            },
            onFailure = { error ->
                if (error != null) {
                    // A fallback still reports 200, and the entity is null when nothing was cached
                    // under this key.
                    val cachedData = activityModuleLocalDataSource.getActivityModule(cacheKey)
                    Pair(200, cachedData?.toEntityMemory())
                } else {
                    Pair(
                        500,
                        null
                    )
                }
            }
        )
    }
}
