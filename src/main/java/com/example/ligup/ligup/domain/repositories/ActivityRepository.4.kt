package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ActivityRemoteDataSource
import com.example.ligup.ligup.domain.entities.ActivityAttendanceTotalMemory
import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.entities.ActivityRegistrationUpdateMemory
import com.example.ligup.ligup.domain.entities.ActivitySessionMemory
import com.example.ligup.ligup.domain.entities.ActivityTimeMemory
import com.example.ligup.ligup.domain.entities.EditActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.util.addMinutesToDate
import com.example.ligup.ligup.domain.util.daysBetween
import com.example.ligup.ligup.domain.util.toDateOrNull
import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import retrofit2.HttpException
import java.util.Date

// Fetches activity registrations, verifications and sessions remotely,
// falling back to locally cached data when the remote call fails.
class ActivityRepository(private val activityRemoteDataSource: ActivityRemoteDataSource,
                              private val activityLocalDataSource:ActivityLocalDataSource) {

    suspend fun setActivityRegistrationUpdate(
            token:String,
            activityId:String,
            userId:String,
            body:String
    ): Pair<Int, GeneralHeaderMemory<ActivityRegistrationUpdateMemory>?> {
        val response = try{
            activityRemoteDataSource.setActivityRegistrationUpdate(
                token,
                activityId,
                userId,
                body
            )
        }catch (ex:Throwable){
            // Any failure, including HTTP errors, is reported as 500 with no body. This update has
            // no local fallback.
            return Pair(500,null)
        }
        return Pair(200, response.toEntityMemory())
    }

    suspend fun getActivityRegistrationEdit(
        token:String,
        activityId:String,
        userId:String
    ): Pair<Int, GeneralHeaderMemory<EditActivityRegistrationMemory>?> {
        // The cache key is per activity and per user, so one user's edit data is never served for
        // another.
        val chave = "ActivityRegistrationEdit:${activityId}:${userId}"
        val response = try{
            activityRemoteDataSource.getActivityRegistrationEdit(
                token,
                activityId,
                userId
            )
        }catch (ex:Throwable) {
            when (ex) {
                is HttpException -> {
                    // A 401 is passed back to the caller instead of falling back to the cache. The
                    // cached data would otherwise hide the rejected token.
                    return if (ex.code() == 401) {
                        Pair(401, null)
                    } else {
                        // Non-401 HTTP errors still report 200 and serve cached data. The body is
                        // null when nothing is cached under this key.
                        val local_response =
                            activityLocalDataSource.getActivityRegistrationEdit(chave)
                        Pair(200, local_response?.toEntityMemory())
                    }
                }
                else -> {
                    val local_response = activityLocalDataSource.getActivityRegistrationEdit(chave)
                    return Pair(200, local_response?.toEntityMemory())
                }
            }
        }
        // The cache is written only after a successful remote call. Failures never overwrite
        // stored data.
        activityLocalDataSource.setActivityRegistrationEdit(
            chave,
            response
        )
        return Pair(200, response.toEntityMemory())
    }

    suspend fun getActivityRegistrationVerify(
        activityId:String,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<EditActivityRegistrationMemory>?> {
        // The filters map is part of the key through its string form, for example {page=1}. Each
        // filter combination is therefore cached separately.
        val chave = "ActivityRegistrationVerify:${activityId}:${filters}"
        val response = try{
            activityRemoteDataSource.getActivityRegistrationVerify(
                activityId,
                filters
            )
        }catch (ex:Throwable){
            // Every failure here falls back to the cache and reports 200. This call takes no
            // token, so there is no 401 branch.
            val local_response = activityLocalDataSource.getActivityRegistrationVerify(chave)
            return Pair(200, local_response?.toEntityMemory())
        }
        activityLocalDataSource.setActivityRegistrationVerify(
            chave,
            response
        )
        return Pair(200, response.toEntityMemory())
    }

    suspend fun getActivitySessions(
        token:String,
        userLoggedId:String,
        activityMemory: ActivityMemory?,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<ActivitySessionMemory>>?> {

        // The key combines the activity id with the filters. Each page and filter combination is
        // stored under its own entry.
        val chave = "ActivitySessions:$${activityMemory?.id}:${filters}"
        val response = try{
            activityRemoteDataSource.getActivitySessions(
                token,
                activityMemory?.id?:"",
                filters
            )
        }catch (ex:Throwable) {
            when (ex) {
                is HttpException -> {
                    return if (ex.code() == 401) {
                        Pair(401, null)
                    } else {
                        // Placeholder sessions are only built for the first page, so later pages
                        // are never padded with computed entries. This matches the success path
                        // below.
                        if (filters["page"] == "1") {
                            val local_response =
                                activityLocalDataSource.getActivitySessions(chave)?.toEntityMemory()
                            val local_created_response = createLocalActivitySession(
                                activityLocalDataSource.getActivitySessionLocalStartTime(
                                    userLoggedId,
                                    activityMemory?.id ?: "",
                                    local_response
                                ),
                                activityMemory,
                                userLoggedId
                            )
                            Pair(200, local_created_response)
                        } else {
                            val local_response =
                                activityLocalDataSource.getActivitySessions(chave)?.toEntityMemory()
                            Pair(200, local_response)
                        }
                    }
                }
                else -> {
                    return if (filters["page"] == "1") {
                        val local_response =
                            activityLocalDataSource.getActivitySessions(chave)?.toEntityMemory()
                        val local_created_response = createLocalActivitySession(
                            activityLocalDataSource.getActivitySessionLocalStartTime(
                                userLoggedId,
                                activityMemory?.id ?: "",
                                local_response
                            ),
                            activityMemory,
                            userLoggedId
                        )
                        Pair(200, local_created_response)
                    } else {
                        val local_response =
                            activityLocalDataSource.getActivitySessions(chave)?.toEntityMemory()
                        Pair(200, local_response)
                    }
                }
            }
        }

        // The raw remote response is cached before the local start times are merged in. The cache
        // therefore holds only server data.
        activityLocalDataSource.setActivitySessions(
            chave,
            response
        )

        return if(filters["page"] == "1"){
            // The locally stored start times are applied to the fetched sessions before
            // placeholders are added.
            val local_response = activityLocalDataSource.getActivitySessionLocalStartTime(
                userLoggedId,
                activityMemory?.id?:"",
                response.toEntityMemory()
            )
            val local_created_response = createLocalActivitySession(
                local_response,
                activityMemory,
                userLoggedId
            )
            Pair(200, local_created_response)
        }else{
            Pair(200, response.toEntityMemory())
        }
    }

    // Adds placeholder sessions for every past day, back to the last known session
    // (or the activity start), whose weekday matches one of the activity's times.
    private fun createLocalActivitySession(
        response:GeneralHeaderMemory<List<ActivitySessionMemory>>?,
        activityMemory: ActivityMemory?,
        userLoggedId: String
    ): GeneralHeaderMemory<List<ActivitySessionMemory>>?{
        // With no cached or fetched sessions, the activity start is the lower bound. Otherwise the
        // first session's date is used, which takes the first element as the most recent.
        val lastStartTime = if(response == null || response.data.isEmpty()){
            activityMemory?.start
        }else{
            response.data.first().date
        }

        val list:MutableList<ActivitySessionMemory> = mutableListOf()
        // The loop starts at i = 0, so today is checked too. It goes back one day per step until
        // it reaches the last known session date or the activity start.
        for(i in 0 until daysBetween(lastStartTime, Date())) {
            // i days are converted to minutes and subtracted from now. For example, i = 2 gives -2
            // * 24 * 60 = -2880 minutes, which is two days ago at the current clock time.
            val firstDate = addMinutesToDate(Date(), i * -24 * 60)
            activityMemory?.activity_times?.forEach {
                if (it.compareWeekday(firstDate)) {
                    // The calendar date of that day is joined with the time-of-day of the activity
                    // time. Both are then parsed back into a single Date.
                    val computedStartTime =
                        "${firstDate.toStringFromDateOrNull(
                            "yyyy-MM-dd"
                        )} ${it.start_time.toStringFromDateOrNull(
                            "HH:mm:ss"
                        )}".toDateOrNull("yyyy-MM-dd HH:mm:ss")

                    val computedEndTime =
                        "${firstDate.toStringFromDateOrNull(
                            "yyyy-MM-dd"
                        )} ${it.end_time.toStringFromDateOrNull(
                            "HH:mm:ss"
                        )}".toDateOrNull("yyyy-MM-dd HH:mm:ss")

                    // The placeholders have an empty id, an "active" status and zero attendance
                    // totals. They copy day and times from the matching activity time.
                    list.add(
                        ActivitySessionMemory(
                            id = "",
                            date = computedStartTime,
                            end_time = computedEndTime,
                            status = "active",
                            presences = "",
                            activity_attendance_total = ActivityAttendanceTotalMemory(0, 0),
                            activity_time = ActivityTimeMemory("", null, it.day, it.start_time, it.end_time)
                        )
                    )
                }
            }
        }

        // The placeholders get the same local start-time handling as fetched sessions, matched
        // without relying on their empty id.
        val local_response = activityLocalDataSource.getActivitySessionLocalStartTimeWithoutId(
            userLoggedId,
            activityMemory?.id?:"",
            list
        )

        (response?.data?.let { local_response.addAll(it) })

        // The computed sessions come first and the fetched or cached ones are appended after them.
        // The response's data is then replaced with this combined list.
        response?.data = local_response

        // When response is null, the built list is not returned and the result is null.
        return response
    }

}
