package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ActivityRemoteDataSource
import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import retrofit2.HttpException

// Fetches activities, module activities, a single activity and user activities, caches the
// results locally, falls back to the cache on failure, and attaches follower favourite ids
// to fetched activities.
class ActivityRepository(private val activityRemoteDataSource: ActivityRemoteDataSource, private val activityLocalDataSource: ActivityLocalDataSource) {
    private val filterFollowerString = "follower:"


    suspend fun getActivities(
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<ActivityMemory>>?> {
        // The cache key embeds the map's toString, e.g. filters {page=1} give
        // "Activities:{page=1}". For an insertion-ordered map, the same entries in another order
        // produce a different key and miss the cache.
        val key = "Activities:" + filters.toString()
        // Any failure from the remote call, not only HTTP errors, is captured here so it can fall
        // back to the local copy.
        val remoteResult = runCatching {
            activityRemoteDataSource.getActivities(filters)
        }

        if (remoteResult.isSuccess) {
            val entry = remoteResult.getOrThrow()
            // The raw remote entry is cached before favourites are attached, so a later cached
            // read returns activities without favorite_id.
            activityLocalDataSource.setActivities(key, entry)
            val entryMemory = entry.toEntityMemory()
            // Each activity gets the id of a locally stored follower under "follower:<activity
            // id>". It stays null when none is stored.
            entryMemory?.data?.forEach {
                val followerFilter = filterFollowerString + it.id
                val follower = activityLocalDataSource.getFollower(followerFilter)
                it.favorite_id = follower?.data?.id
            }
            return Pair(200, entryMemory)

        } else {
            val throwable = remoteResult.exceptionOrNull()
            throwable?.let {
                // A 401 is reported without touching the cache, so callers can react to the
                // rejected credentials.
                if (throwable is HttpException && throwable.code() == 401) {
                    return Pair(401, null)

                } else {
                    // Other failures still report 200. The data is null when nothing was cached
                    // under this key.
                    return Pair(200, activityLocalDataSource.getActivities(key)?.toEntityMemory())

                }
            }
        }

        return Pair(500, null)
    }

    suspend fun getModuleActivities(
        moduleId: String,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<ActivityMemory>>?> {
        // Keyed by module id and filters, so the same filters for different modules never share an
        // entry.
        val key = "ModuleActivities:" + moduleId + ":" + filters.toString()
        val remoteResult = runCatching {
            activityRemoteDataSource.getModuleActivities(moduleId, filters)
        }

        if (remoteResult.isSuccess) {
            val entry = remoteResult.getOrThrow()
            activityLocalDataSource.setModuleActivities(key, entry)
            return Pair(200, entry.toEntityMemory())

        } else {
            val throwable = remoteResult.exceptionOrNull()
            throwable?.let {
                if (throwable is HttpException && throwable.code() == 401) {
                    return Pair(401, null)

                } else {
                    return Pair(200, activityLocalDataSource.getModuleActivities(key)?.toEntityMemory())

                }
            }
        }

        return Pair(500, null)
    }

    suspend fun getActivity(
        activityId: String
    ): Pair<Int, GeneralHeaderMemory<ActivityMemory>?> {
        val key = "Activity:" + activityId
        val remoteResult = runCatching {
            activityRemoteDataSource.getActivity(activityId)
        }

        if (remoteResult.isSuccess) {
            val entry = remoteResult.getOrThrow()
            activityLocalDataSource.setActivity(key, entry)
            return Pair(200, entry.toEntityMemory())

        } else {
            val throwable = remoteResult.exceptionOrNull()
            // Here every failure, a 401 included, falls back to the cached activity.
            throwable?.let {
                return Pair(200, activityLocalDataSource.getActivity(key)?.toEntityMemory())

            }
        }

        return Pair(500, null)
    }

    suspend fun getUserActivities(
        token: String,
        userId: String,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<ActivityMemory>>?> {
        // The cache is keyed by userId, while the request itself is sent with the token only.
        val key = "UserActivities:" + userId + ":" + filters.toString()
        val remoteResult = runCatching {
            activityRemoteDataSource.getUserActivities(token, filters)
        }

        if (remoteResult.isSuccess) {
            val entry = remoteResult.getOrThrow()
            activityLocalDataSource.setUserActivities(key, entry)
            val entryMemory = entry.toEntityMemory()
            entryMemory?.data?.forEach {
                val followerFilter = filterFollowerString + it.id
                val follower = activityLocalDataSource.getFollower(followerFilter)
                it.favorite_id = follower?.data?.id
            }
            return Pair(200, entryMemory)

        } else {
            val throwable = remoteResult.exceptionOrNull()
            throwable?.let {
                if (throwable is HttpException && throwable.code() == 401) {
                    return Pair(401, null)

                } else {
                    return Pair(200, activityLocalDataSource.getUserActivities(key)?.toEntityMemory())

                }
            }
        }

        return Pair(500, null)
    }

}
