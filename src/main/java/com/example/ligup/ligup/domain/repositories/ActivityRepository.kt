/*
 * Wraps a remote and a local activity data source so that each call returns a pair of a status
 * code and a converted memory entity. Read calls try the server first and store the raw entry
 * locally under a string key built from the arguments. On failure they return the stored entry
 * with code 200, and in most of them an HTTP 401 is passed up as 401 with no data. Write calls go
 * to the server only and turn any failure into 500. Local-only methods save attendances, session
 * starts and questionnaires under keys and offline header groups, which synchronize later reads,
 * sends and deletes once the server accepts them.
 */
package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ActivityRemoteDataSource
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.MessageEntry
import com.example.ligup.ligup.data.entities.SimpleResponseMemoryEntry
import com.example.ligup.ligup.domain.entities.ActivityAttendanceMemory
import com.example.ligup.ligup.domain.entities.ActivityAttendanceTotalMemory
import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.ActivityRegistrationUpdateMemory
import com.example.ligup.ligup.domain.entities.ActivitySessionMemory
import com.example.ligup.ligup.domain.entities.ActivityTimeMemory
import com.example.ligup.ligup.domain.entities.ActivityValidateParticipantMemory
import com.example.ligup.ligup.domain.entities.ComplexReservationMemory
import com.example.ligup.ligup.domain.entities.EditActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationCreateMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormListMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MessageMemory
import com.example.ligup.ligup.domain.entities.MobileDeviceFollowMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.util.addMinutesToDate
import com.example.ligup.ligup.domain.util.daysBetween
import com.example.ligup.ligup.domain.util.toDateOrNull
import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import java.util.Date
import retrofit2.HttpException

// Fetches activities, module activities, a single activity and user activities, caches the
// results locally, falls back to the cache on failure, and attaches follower favourite ids
// to fetched activities.
class ActivityRepository(private val activityRemoteDataSource: ActivityRemoteDataSource, private val activityLocalDataSource: ActivityLocalDataSource) {
    /**
     * Prefix of the local follower keys. setFollower stores under it plus the returned entity_id,
     * destroyFollower deletes it plus the activityId, and getActivities and getUserActivities read
     * it plus each activity's id. All three must therefore build the key from the same prefix and
     * the same kind of id.
     */
    private val filterFollowerString = "follower:"


    /**
     * Returns 200 with the fresh list and caches it. On failure it returns 401 with null for an
     * HTTP 401, and otherwise 200 with the cached copy, which is null when nothing was cached
     * under this key.
     */
    suspend fun getActivities(
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<ActivityMemory>>?> {
        // The key embeds the filter map's toString, so {page=1} gives "Activities:{page=1}". The
        // same filters held in a different order can yield a different string and miss the cache.
        val key = "Activities:" + filters.toString()
        val remoteResult = runCatching {
            activityRemoteDataSource.getActivities(filters)
        }

        if (remoteResult.isSuccess) {
            val entry = remoteResult.getOrThrow()
            // The raw entry is cached before conversion, so a later fallback read goes through the
            // same toEntityMemory step as this success path.
            activityLocalDataSource.setActivities(key, entry)
            val entryMemory = entry.toEntityMemory<List<ActivityMemory>>()
            // Favourite ids come only from the local follower store, not the server. For an
            // activity with id 7 the lookup key is "follower:7", and when no follower is stored
            // favorite_id is set to null, replacing whatever the conversion produced.
            entryMemory?.data?.forEach {
                val followerFilter = filterFollowerString + it.id
                val follower = activityLocalDataSource.getFollower(followerFilter)
                it.favorite_id = follower?.data?.id
            }
            return Pair(200, entryMemory)

        } else {
            val throwable = remoteResult.exceptionOrNull()
            throwable?.let {
                // Only an HttpException with code 401 is kept apart; every other throwable, other
                // HTTP codes included, falls back to the cache.
                if (throwable is HttpException && throwable.code() == 401) {
                    return Pair(401, null)

                } else {
                    // Lists taken from the cache here do not get the follower favourite ids that
                    // the success path fills in.
                    return Pair(200, activityLocalDataSource.getActivities(key)?.toEntityMemory())

                }
            }
        }

        return Pair(500, null)
    }

    /**
     * Same remote-then-cache flow as getActivities, with a 401 check, keyed by module id and
     * filters. Unlike getActivities, favourite ids are not filled in.
     */
    suspend fun getModuleActivities(
        moduleId: String,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<ActivityMemory>>?> {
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

    /**
     * There is no 401 check. Any failure returns 200 with the activity cached under "Activity:"
     * plus the id, or null when none was cached.
     */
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
            throwable?.let {
                return Pair(200, activityLocalDataSource.getActivity(key)?.toEntityMemory())

            }
        }

        return Pair(500, null)
    }

    /**
     * The cache key includes userId, so each user's lists are cached apart, while the remote
     * request is identified by the token and filters only. Favourite ids are filled in as in
     * getActivities.
     */
    suspend fun getUserActivities(
        token: String,
        userId: String,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<ActivityMemory>>?> {
        val key = "UserActivities:" + userId + ":" + filters.toString()
        val remoteResult = runCatching {
            activityRemoteDataSource.getUserActivities(token, filters)
        }

        if (remoteResult.isSuccess) {
            val entry = remoteResult.getOrThrow()
            activityLocalDataSource.setUserActivities(key, entry)
            val entryMemory = entry.toEntityMemory<List<ActivityMemory>>()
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


    /**
     * Se hace un listado de todos aquellos datos que se han ido guardando localmente y que deben ser
     * enviados al servidor intentando ejecutar la función send. En el caso de que esta se ejecute
     * correctamente se eliminan todos aquellos archivos que se encuentren guardados localmente.
     */
    suspend fun synchronize(token: String){
        // Offline headers are colon-separated; the ids and dates are read from fixed positions
        for(header in activityLocalDataSource.getOfflineHeaders("offline" + "activitySupervisions" + "WithId")){
            // Each saved supervision with a server id is sent on its own. The split, the body read
            // and the send all sit inside runCatching, so a failure skips only this header and
            // leaves it stored for the next run. If the header is the key
            // setLocalMetaformQuestionnaire registers, e.g. "activitySupervisionsSave:5:8:3", then
            // headers[2] is 8, the meta-form id, which is sent as the entity id.
            runCatching{
                val headers = header.split(":")
                val data = activityLocalDataSource.getOfflineBody(header)
                activityRemoteDataSource.setActivityMetaformSave(token, "activitySupervisions", "Activity", headers[2], data)
            }.onSuccess {
                // Removal happens only in onSuccess, that is, after the server call returned
                // without throwing.
                activityLocalDataSource.removeOfflineHeadersAndData("offline" + "activitySupervisions" + "WithId", header)
            }
        }

        for(header in activityLocalDataSource.getOfflineHeaders("offline" + "activitySupervisions" + "WithoutId")){
            // Here the split, the index reads and the body reads run outside runCatching. A header
            // with too few colon parts, or a failing read, throws out of synchronize and the
            // groups after it are not processed.
            val headers = header.split(":")

            // headers[4] holds a stamp in yyyyMMdd_HHmmss form, which is rewritten as yyyy-MM-dd
            // HH:mm:ss for the created_at field.
            val date = headers[4].toDateOrNull("yyyyMMdd_HHmmss").toStringFromDateOrNull("yyyy-MM-dd HH:mm:ss")

            // Three parts are merged into one JSON object: created_at, the header's own stored
            // body, and the body stored under the SaveNew key rebuilt from headers[1], [2] and
            // [3]. drop(1).dropLast(1) strips a stored object's outer braces so its pairs can be
            // spliced in. A stored {"a":1} becomes "a":1, and a stored {} becomes empty and is
            // skipped together with its comma.
            val body = "{\"created_at\":\"$date\"" + (if(activityLocalDataSource.getOfflineBody(header).drop(1).dropLast(1) == "") "" else ", " + activityLocalDataSource.getOfflineBody(header).drop(1).dropLast(1)) + (if(activityLocalDataSource.getOfflineBody("activitySupervisionsSaveNew:" + headers[1] + ":" + headers[2] + ":" + headers[3]).drop(1).dropLast(1) == "") "" else ", " + activityLocalDataSource.getOfflineBody("activitySupervisionsSaveNew:" + headers[1] + ":" + headers[2] + ":" + headers[3]).drop(1).dropLast(1)) + "}"
            runCatching{
                // headers[1] is sent as the entity id to create a new meta-form of the Activity
                // type.
                activityRemoteDataSource.setActivityMetaformCreate(token, "activitySupervisions", "Activity", headers[1], body)
            }.onSuccess {
                activityLocalDataSource.removeOfflineHeadersAndData("offline" + "activitySupervisions" + "WithoutId", header)
            }
        }
        for(header in activityLocalDataSource.getOfflineHeaders("offline" + "activityEvaluations" + "WithId")){
            // Same per-header send as the supervision loop, here for evaluations on the
            // ActivityRegistration type, again with headers[2] as the id.
            runCatching{
                val headers = header.split(":")
                val data = activityLocalDataSource.getOfflineBody(header)
                activityRemoteDataSource.setActivityMetaformSave(token, "activityEvaluations", "ActivityRegistration", headers[2], data)
            }.onSuccess {
                activityLocalDataSource.removeOfflineHeadersAndData("offline" + "activityEvaluations" + "WithId", header)
            }
        }

        for(header in activityLocalDataSource.getOfflineHeaders("offline" + "activityEvaluations" + "WithoutId")){
            val headers = header.split(":")

            val date = headers[4].toDateOrNull("yyyyMMdd_HHmmss").toStringFromDateOrNull("yyyy-MM-dd HH:mm:ss")

            // Evaluation headers carry their form id in headers[5], so they need at least six
            // colon parts. Only the header's own body is merged, with its outer braces stripped as
            // above.
            val body = "{\"evaluationForm\":\"${headers[5]}\",\"created_at\":\"$date\"" + (if(activityLocalDataSource.getOfflineBody(header).drop(1).dropLast(1) == "") "" else ", " + activityLocalDataSource.getOfflineBody(header).drop(1).dropLast(1)) + "}"

            runCatching{
                activityRemoteDataSource.setActivityMetaformCreate(token, "activityEvaluations", "ActivityRegistration", headers[1], body)
            }.onSuccess {
                activityLocalDataSource.removeOfflineHeadersAndData("offline" + "activityEvaluations" + "WithoutId", header)
            }
        }

        // Attendances saved for a session that already has a server id. headers[1] and headers[2]
        // fill the two id arguments, and the stored body is sent unchanged.
        for(header in activityLocalDataSource.getOfflineHeaders("offlineSessionWithId")){
            val headers = header.split(":")
            runCatching{
                val data = activityLocalDataSource.getOfflineBody(header)
                activityRemoteDataSource.setActivitySessionAttendances(token, headers[1], headers[2], data)
            }.onSuccess {
                activityLocalDataSource.removeOfflineHeadersAndData("offlineSessionWithId", header)
            }
        }

        // Started sessions that already have an id are updated one by one through
        // putActivitySession. Each success removes only its own header.
        for(header in activityLocalDataSource.getOfflineHeaders("offlineSessionStartedWithId")){
            val headers = header.split(":")
            runCatching{
                val data = activityLocalDataSource.getOfflineBody(header)
                activityRemoteDataSource.putActivitySession(token, headers[1], headers[2], data)
            }.onSuccess {
                activityLocalDataSource.removeOfflineHeadersAndData("offlineSessionStartedWithId", header)
            }
        }

        val sessions : MutableList<String> = mutableListOf()
        // Sessions started offline without a server id are not sent one by one; their bodies are
        // collected into a single batch request.
        for(header in activityLocalDataSource.getOfflineHeaders("offlineSessionStartedWithoutId")){
            val headers = header.split(":")

            // When the stored body is not empty it becomes the value of "session" as it stands.
            // headers[2] holds the yyyyMMdd_HHmmss start stamp used for the date field.
            val body = "{\"activity_id\":\"${headers[1]}\",\"status\":\"active\"" +
                    (if(activityLocalDataSource.getOfflineBody(header).isNotEmpty()) ", \"session\":" + activityLocalDataSource.getOfflineBody(header) else "") +
                    ",\"date\":\"${headers[2].toDateOrNull("yyyyMMdd_HHmmss").toStringFromDateOrNull("yyyy-MM-dd HH:mm:ss")}\"" +
                    "}"

            sessions.add(body)
        }
        if(!sessions.isNullOrEmpty()) {
            // List.toString gives "[A, B]", and dropping the brackets leaves "A, B". Two bodies A
            // and B therefore produce {"sessionsWithoutId":[A, B]}.
            val dataSend = "{\"sessionsWithoutId\":[" + sessions.toString().drop(1).dropLast(1) + "]}"

            // A send that throws becomes null, so the stored sessions are kept for a later run.
            val send = try{
                activityRemoteDataSource.synchronize(token, dataSend)
            }catch (e: Throwable){
                null
            }
            //Si la función se ha ejecutado correctament se eliminan todos aquellos archivos guardados localmente
            if(send?.error == "false"){
                // The whole group is cleared at once, so the batch is either removed or kept as a
                // unit, never in part.
                activityLocalDataSource.removeAllOfflineHeadersAndData("offlineSessionStartedWithoutId")
            }
        }

        val sessionsWithoutId: MutableList<String> = mutableListOf()
        // Attendances taken on sessions without a server id are batched the same way. Here the
        // activity id is in headers[1] and the date stamp is in headers[3].
        for(header in activityLocalDataSource.getOfflineHeaders("offlineSessionWithoutId")){
            val headers = header.split(":")

            val activityId = headers[1]
            val date = headers[3].toDateOrNull("yyyyMMdd_HHmmss").toStringFromDateOrNull("yyyy-MM-dd HH:mm:ss")
            // The stored body is placed after a comma inside the session object, so it must hold
            // bare key/value pairs, not a braced object, for the result to parse as JSON.
            val newJson = "," + activityLocalDataSource.getOfflineBody(header)

            val body =
                "{\"activity_id\":\"$activityId\",\"status\":\"active\",\"date\":\"$date\"$newJson}"

            sessionsWithoutId.add(body)
        }

        // When there is nothing to send, the method returns here and the second request is
        // skipped; nothing else follows in this method.
        if(sessionsWithoutId.isNullOrEmpty()){
            return
        }

        val dataSendWithoutId = "{\"sessionsWithoutId\":[" + sessionsWithoutId.toString().drop(1).dropLast(1) + "]}"

        // As in the first batch, a failure maps to null and every offlineSessionWithoutId entry
        // stays stored.
        val sendWithoutId = try{
            activityRemoteDataSource.synchronize(token, dataSendWithoutId)
        }catch (e: Throwable){
            null
        }

        //Si la función se ha ejecutado correctament se eliminan todos aquellos archivos guardados localmente
        if(sendWithoutId?.error == "false"){
            activityLocalDataSource.removeAllOfflineHeadersAndData("offlineSessionWithoutId")
        }
    }


    // Segimiento
    suspend fun setFollower(
        body: String
    ): Pair<Int, GeneralHeaderMemory<MobileDeviceFollowMemory>?> {
        // On success the follower is cached under "follower:" plus the returned entity_id; when
        // data is null the key ends in the text null. Every failure gives 500 with nothing cached.
        val result = runCatching { activityRemoteDataSource.setFollower(body) }
        if (result.isSuccess) { val return_value = result.getOrThrow(); activityLocalDataSource.setFollower(filterFollowerString+return_value.data?.entity_id, return_value); return Pair(200, return_value.toEntityMemory()) }
        else if (result.exceptionOrNull() != null) {return Pair(500, null)}; return Pair(500, null)
    }
    suspend fun destroyFollower(
        activityId: String,
        followerId: String
    ): Pair<Int, GeneralHeaderMemory<SimpleResponseMemory<List<String>>>?> {
        val result = runCatching { activityRemoteDataSource.destroyFollower(followerId) }
        // The server deletes by followerId, but the local entry is removed by activityId. The
        // caller must therefore pass the activity whose follower key holds this follower.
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
        // A 401 gives 401. Any other failure returns the registrations cached under memoryCall for
        // the same activity and filters, or null.
        val result = runCatching { activityRemoteDataSource.getActivityRegistrations(token, activityId, filters) }
        if (result.isSuccess) { val return_value = result.getOrThrow(); activityLocalDataSource.setActivityRegistrations(memoryCall, return_value); return Pair(200, return_value.toEntityMemory()) }
        else { val e = result.exceptionOrNull(); if (e != null) { return if(e is HttpException && e.code() == 401) Pair(401, null) else Pair(200, activityLocalDataSource.getActivityRegistrations(memoryCall)?.toEntityMemory()) } else { return Pair(500, null) } }
    }
    suspend fun setValidateActivityRegistration(
        activityId: String,
        ticketId: String,
        body: String
    ): Pair<Int, GeneralHeaderMemory<ActivityValidateParticipantMemory>?> {
        // Validation is server-only: nothing is cached, and every failure gives 500.
        val result = runCatching {
            activityRemoteDataSource.setValidateActivityRegistration(activityId, ticketId, body)
        }
        if (result.isSuccess) { val return_value = result.getOrThrow(); return Pair(200, return_value.toEntityMemory()) }
        else if (result.exceptionOrNull() != null) {return Pair(500, null)}; return Pair(500, null)
    }
    suspend fun setParticipantFrontend(
        activityId: String,
        ticketId: String,
        body: String
    ): Pair<Int, GeneralHeaderMemory<ComplexReservationMemory>?> {
        // Also server-only with no cache; a success converts the returned reservation entry.
        val result = runCatching { activityRemoteDataSource.setParticipantFrontend(activityId, ticketId, body) }
        if (result.isSuccess) { val return_value = result.getOrThrow(); return Pair(200, return_value.toEntityMemory()) }
        else if (result.exceptionOrNull() != null) {return Pair(500, null)}; return Pair(500, null)
    }

    // Fetches activity registrations, verifications and sessions remotely,
    // falling back to locally cached data when the remote call fails.

    suspend fun setActivityRegistrationUpdate(
            token:String,
            activityId:String,
            userId:String,
            body:String
    ): Pair<Int, GeneralHeaderMemory<ActivityRegistrationUpdateMemory>?> {
        // Any throwable from the update, a 401 included, returns 500 straight from the catch
        // block, before the conversion below runs.
        val response = try{
            activityRemoteDataSource.setActivityRegistrationUpdate(
                token,
                activityId,
                userId,
                body
            )
        }catch (ex:Throwable){
            return Pair(500,null)
        }
        return Pair(200, response.toEntityMemory())
    }

    suspend fun getActivityRegistrationEdit(
        token:String,
        activityId:String,
        userId:String
    ): Pair<Int, GeneralHeaderMemory<EditActivityRegistrationMemory>?> {
        // One cache entry per activity and user; activity 4 and user 9 give
        // "ActivityRegistrationEdit:4:9".
        val chave = "ActivityRegistrationEdit:${activityId}:${userId}"
        val response = try{
            activityRemoteDataSource.getActivityRegistrationEdit(
                token,
                activityId,
                userId
            )
        }catch (ex:Throwable) {
            // An HTTP 401 gives 401 with no data. Other HTTP codes and non-HTTP errors both read
            // the cache, so the two branches differ only in that 401 check.
            when (ex) {
                is HttpException -> {
                    return if (ex.code() == 401) {
                        Pair(401, null)
                    } else {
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
        // The cache is written only after a successful fetch, so a failure never replaces the last
        // stored copy.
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
        // No token is sent, and this key covers the activity and its filters.
        val chave = "ActivityRegistrationVerify:${activityId}:${filters}"
        val response = try{
            activityRemoteDataSource.getActivityRegistrationVerify(
                activityId,
                filters
            )
        }catch (ex:Throwable){
            // There is no 401 case: every failure returns the cached verification, or null when
            // none is stored.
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

        // The key combines the activity id and the filter map. With a null activityMemory, the key
        // text shows null for the id while the request uses an empty id.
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
                        // Only page 1 gets the locally started sessions and the generated
                        // placeholder sessions. Later pages return the cached page unchanged, so
                        // placeholders appear only on the first page.
                        if (filters["page"] == "1") {
                            val local_response =
                                activityLocalDataSource.getActivitySessions(chave)?.toEntityMemory<List<ActivitySessionMemory>>()
                            // The cached page first goes through getActivitySessionLocalStartTime
                            // with the user and activity, and its result feeds
                            // createLocalActivitySession.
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
                                activityLocalDataSource.getActivitySessions(chave)?.toEntityMemory<List<ActivitySessionMemory>>()
                            Pair(200, local_response)
                        }
                    }
                }
                else -> {
                    // Non-HTTP failures follow the same page-1 rule as HTTP failures other than
                    // 401.
                    return if (filters["page"] == "1") {
                        val local_response =
                            activityLocalDataSource.getActivitySessions(chave)?.toEntityMemory<List<ActivitySessionMemory>>()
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
                            activityLocalDataSource.getActivitySessions(chave)?.toEntityMemory<List<ActivitySessionMemory>>()
                        Pair(200, local_response)
                    }
                }
            }
        }

        // The raw server page is cached before local sessions are merged in, so the cache holds
        // only server data, never the placeholders.
        activityLocalDataSource.setActivitySessions(
            chave,
            response
        )

        // On success, page 1 goes through the same local merge as the failure path, using the
        // fresh server page.
        return if(filters["page"] == "1"){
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
        // With no known session the activity start is the lower bound; otherwise the date of the
        // first session in the response is used.
        val lastStartTime = if(response == null || response.data.isEmpty()){
            activityMemory?.start
        }else{
            response.data.first().date
        }

        val list:MutableList<ActivitySessionMemory> = mutableListOf()
        // daysBetween gives the number of days to walk back. For each i the candidate day is now
        // minus i days; i = 2 subtracts 2 × 24 × 60 = 2880 minutes. A count of zero or less makes
        // the loop do nothing.
        for(i in 0 until lastStartTime.daysBetween(Date())) {
            val firstDate = Date().addMinutesToDate(i * -24 * 60)
            activityMemory?.activity_times?.forEach {
                // One day can yield several sessions when several activity_times match its weekday
                // through compareWeekday.
                if (it.compareWeekday(firstDate)) {
                    // The start joins that day's yyyy-MM-dd date with the time of day of
                    // start_time and parses the result back to a Date. The end below does the same
                    // with end_time.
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

                    // Placeholders carry an empty id, status active and zero attendance counts.
                    // Their activity time copies the matched day and times.
                    list.add(
                        ActivitySessionMemory(
                            id = "",
                            date = computedStartTime,
                            date_end = computedEndTime,
                            status = "active",
                            mode = "",
                            attendances_numbers = ActivityAttendanceTotalMemory(0, 0),
                            activitytime = ActivityTimeMemory("", null, it.day, it.start_time, it.end_time)
                        )
                    )
                }
            }
        }

        // The local source receives the placeholders with the user and activity id. The list it
        // returns is the one the server sessions are appended to, so placeholders come first in
        // the result.
        val local_response = activityLocalDataSource.getActivitySessionLocalStartTimeWithoutId(
            userLoggedId,
            activityMemory?.id?:"",
            list
        )

        (response?.data?.let { local_response.addAll(it) })

        // The response object is changed in place, so the caller's instance also holds the merged
        // list.
        response?.data = local_response

        // When response is null, the built list alone is returned.
        return response ?: GeneralHeaderMemory(null, false, local_response.size, local_response.size, null, local_response)
    }


    // Session attendance and evaluation template operations. The read operations cache
    // remote results locally and fall back to the cached copy when the remote call fails.
    suspend fun putActivitySession(
        token: String,
        activityId: String,
        sessionId: String,
        body: String
    )
            : Pair<Int, GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>?> {
        // Server-only: any failure becomes 500, and nothing is cached or queued here.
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
        // One key per activity, session and filters. The cached copy is returned on any failure
        // other than 401.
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
                    // fold is inline, so this return leaves getActivitySessionAttendances directly
                    // with 401 instead of supplying the fold's value.
                    return Pair(401, null)
                }
                val attendances: GeneralHeaderMemory<List<ActivityAttendanceMemory>>? =
                    activityLocalDataSource.getActivitySessionAttendances(key)?.toEntityMemory()
                Pair(200, attendances)
            }
        )
    }

    suspend fun setActivitySessionAttendances(
        token: String,
        activityId: String,
        sessionId: String,
        body: String
    )
            : Pair<Int, GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>?> {
        // Like putActivitySession, this is server-only, and any failure becomes 500.
        return runCatching {
            activityRemoteDataSource
                .setActivitySessionAttendances(token, activityId, sessionId, body)
        }.fold(
            onSuccess = { Pair(200, it.toEntityMemory()) },
            onFailure = { Pair(500, null) }
        )
    }

    /**
     * Pass-through to the local source with the same four arguments; the repository adds no key
     * and no logic.
     */
    fun saveActivitySessionAttendancesLocal(
        activityId: String,
        sessionId: String,
        userLoggedId: String,
        body: String
    ): GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>> {
        return activityLocalDataSource.saveActivitySessionAttendancesLocal(
            activityId, sessionId, userLoggedId, body
        )
    }

    /**
     * Hands the server's attendance list to the local source and returns whatever list that source
     * gives back; the repository itself does no merging.
     */
    fun getActivitySessionAttendancesLocal(
        activityId: String,
        sessionId: String,
        userLoggedId: String,
        result: List<ActivityAttendanceMemory>
    ): List<ActivityAttendanceMemory> {
        return activityLocalDataSource.getActivitySessionAttendancesLocal(
            activityId, sessionId, userLoggedId, result
        )
    }

    /**
     * Pass-through that asks the local source for attendances for an activity, user and date
     * string.
     */
    fun createLocalAttendances(
        activityId: String,
        userLoggedId: String,
        date: String
    ): GeneralHeaderMemory<List<ActivityAttendanceMemory>> {
        return activityLocalDataSource.createLocalAttendances(
            activityId,
            userLoggedId,
            date
        )
    }

    /**
     * Pass-through that stores a body for locally created attendances under the activity, user and
     * date.
     */
    fun saveLocalCreatedAttendances(
        activityId: String,
        userLoggedId: String,
        date: String,
        body: String
    ) {
        activityLocalDataSource.saveLocalCreatedAttendances(activityId, userLoggedId, date, body)
    }

    /**
     * Pass-through that records the start of a session that has a server id.
     */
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
     * Pass-through that records the start of a session that has no server id, identified by its
     * date string.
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
        // getLocalMetaformHeadersTemplates and getLocalActivityEvaluationMetaForm read this same
        // key, so all three must build it in the same way.
        val key = "ActivityEvaluationTemplates:$entityName:$entityType:$entityKey"
        return runCatching {
            activityRemoteDataSource.getActivityEvaluationTemplates(token, entityName, entityType, entityKey)
        }.fold(onSuccess = {
            activityLocalDataSource.setActivityEvaluationTemplates(key, it)
            Pair(200, it.toEntityMemory())
        }, onFailure = {
            if (it is HttpException && it.code() == 401) {
                // As in getActivitySessionAttendances, this return inside the inline fold exits
                // the whole method with 401.
                return Pair(401, null)
            }
            val templates =
                activityLocalDataSource.getActivityEvaluationTemplates(key)?.toEntityMemory<EntityEvaluationFormListMemory>()
            Pair(200, templates)
        })
    }

    // Suspend operations that fetch activity metaforms, evaluation types and evaluation meta-forms,
    // falling back to locally cached data when the remote call fails, and that create a meta-form.

    suspend fun getActivityMetaforms(
        token: String,
        entityName: String,
        entityType: String,
        entityId: String,
        entityKey: String,
        user: UserMemory?,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<EntityEvaluationMemory>>?> {
        // The key includes entityId and the filters. offlineUserId falls back to an empty string
        // when user is null.
        val key = "ActivityEvaluations:$entityName:$entityType:$entityId:$entityKey:$filters"
        val offlineUserId: String = user?.id ?: ""
        val result = runCatching {
            activityRemoteDataSource.getActivityMetaforms(token, entityName, entityType, entityId, entityKey, filters)
        }

        if (result.isSuccess){
            val entityRemote = result.getOrThrow()
            activityLocalDataSource.setActivityMetaforms(key, entityRemote)
            // Page 1 results go through checkOfflineMetaformData and then getLocalMetaforms; later
            // pages go through checkOfflineMetaformData only.
            return if (filters["page"] == "1"){
                Pair(200, activityLocalDataSource.getLocalMetaforms(entityName,
                    entityId,
                    user,
                    activityLocalDataSource.checkOfflineMetaformData(entityRemote.toEntityMemory(), entityName, entityId, offlineUserId)))
            }else{
                Pair(200, activityLocalDataSource.checkOfflineMetaformData(entityRemote.toEntityMemory(), entityName, entityId, offlineUserId))
            }
        }

        // Every failure, a 401 included, uses the cache. The cached entity may be null and is
        // still passed to checkOfflineMetaformData.
        val exception = result.exceptionOrNull()
        return if (exception != null){
            val entityLocal = activityLocalDataSource.getActivityMetaforms(key)?.toEntityMemory<List<EntityEvaluationMemory>>()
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
        // Same remote-then-cache flow with a 401 check; the key covers name, type, id and key.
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
        // The key includes metaformId, so each meta-form of the same entity is cached separately.
        val key = "ActivityEvaluationMetaForm:$entityName:$entityType:$entityId:$metaformId"
        val result = runCatching {
            // The remote call takes only name, type and meta-form id. entityId is used only in the
            // cache key and in the saved-answers key.
            activityRemoteDataSource.getActivityEvaluationMetaForm(token, entityName, entityType, metaformId)
        }

        if (result.isSuccess){
            val entityRemote = result.getOrThrow()
            activityLocalDataSource.setActivityEvaluationMetaForm(key, entityRemote)
            // The local source receives the fetched form together with
            // "{entityName}Save:entityId:metaformId:user". That is the key
            // setLocalMetaformQuestionnaire writes when isOffline is false.
            return Pair(200, activityLocalDataSource.getLocalActivityEvaluationMetaFormData("${entityName}Save:$entityId:$metaformId:$userLoggedId", entityRemote.toEntityMemory()))
        }

        val exception = result.exceptionOrNull()
        return if (exception != null){
            if (exception is HttpException && exception.code() == 401) return Pair(401, null)
            // The fallback passes the cached form, possibly null, with the same saved-answers key.
            return Pair(200, activityLocalDataSource.getLocalActivityEvaluationMetaFormData("${entityName}Save:$entityId:$metaformId:$userLoggedId", activityLocalDataSource.getActivityEvaluationMetaForm(key)?.toEntityMemory()))
        }else{
            Pair(500, null)
        }
    }

    suspend fun setActivityMetaformCreate(
        token: String,
        entityName: String,
        entityType: String,
        entityId: String,
        body: String
    ): Pair<Int, GeneralHeaderMemory<EntityEvaluationCreateMemory>?> {
        // Server-only create: any failure gives 500.
        val result = runCatching {
            activityRemoteDataSource.setActivityMetaformCreate(token, entityName, entityType, entityId, body)
        }

        if (result.isSuccess){
            val entityRemote = result.getOrThrow()
            return Pair(200, entityRemote.toEntityMemory())
        }

        return Pair(500, null)
    }

    // Repository that pairs the remote and local activity data sources and wraps their
    // results as (status code, memory entity) pairs.

    suspend fun setActivityMetaformSave(
        token:String,
        entityName:String,
        entityType:String,
        entityId:String,
        body:String
    ): Pair<Int, GeneralHeaderMemory<SimpleResponseMemory<Map<String,List<String>>>>?> {
        val setActivityCardResponse = runCatching{activityRemoteDataSource.setActivityMetaformSave(
            token,
            entityName,
            entityType,
            entityId,
            body
        )
        }

        if (setActivityCardResponse.isSuccess){
            // getOrNull()!! cannot throw here, because isSuccess guarantees a value and the
            // declared entry type is non-null.
            val activityCardResponseEntity:GeneralHeaderEntry<SimpleResponseMemoryEntry<Map<String,List<String>>>> = setActivityCardResponse.getOrNull()!!

            return Pair(200, activityCardResponseEntity.toEntityMemory())
        } else if (setActivityCardResponse.exceptionOrNull() != null){
            return Pair(500, null)
        } else{
            return Pair(500,null)
        }
    }

    fun getLocalMetaformHeadersTemplates(
        entityName:String,
        entityType: String,
        entityKey: String
    ): GeneralHeaderMemory<List<EntityEvaluationFormMemory>> {
        // Reads the templates that getActivityEvaluationTemplates cached under the same key.
        return activityLocalDataSource.getLocalMetaformHeadersTemplates(
            "ActivityEvaluationTemplates:$entityName:$entityType:$entityKey"
        )
    }

    fun createMetaformLocal(
        entityName:String,
        entityId:String,
        userLoggedId:String,
        timeStamp: Date,
        baseMetaformId:String,
        body:String
    ): EntityEvaluationMemory {
        // Pass-through that builds a local meta-form from the entity, user, timestamp, base
        // meta-form id and body.
        return activityLocalDataSource.createMetaformLocal(
            entityName,
            entityId,
            userLoggedId,
            timeStamp,
            baseMetaformId,
            body
        )
    }

    fun getLocalActivityEvaluationMetaForm(
        entityName: String,
        entityType: String,
        entityKey: String,
        entityEvaluationFormMemoryId: String,
        entityId: String,
        userLoggedId:String,
        metaformId: String

    ): GeneralHeaderMemory<EntityEvaluationFormMemory> {
        // The template key matches getActivityEvaluationTemplates. The header key uses the SaveNew
        // form, which setLocalMetaformQuestionnaire writes when isOffline is true.
        return activityLocalDataSource.getLocalActivityEvaluationMetaForm(
            key = "ActivityEvaluationTemplates:$entityName:$entityType:$entityKey",
            keyHeader = "${entityName}SaveNew:$entityId:$metaformId:$userLoggedId",
            entityMetaformFormId = entityEvaluationFormMemoryId
        )
    }

    fun setLocalMetaformQuestionnaire(
        metaformId: String,
        entityId: String,
        userLoggedId: String,
        entityName: String,
        body: String,
        isOffline: Boolean
    ): GeneralHeaderMemory<SimpleResponseMemory<Map<String,List<String>>>>{
        // With entityName activitySupervisions, entity 5, meta-form 8 and user 3, the key is
        // "activitySupervisionsSave:5:8:3" when online and "activitySupervisionsSaveNew:5:8:3"
        // when offline.
        val keyHeader = "${entityName}${if (isOffline) "SaveNew:" else "Save:"}$entityId:$metaformId:$userLoggedId"
        // Only the Save form is registered under offline{entityName}WithId, the group that
        // synchronize sends header by header using headers[2]; for
        // "activitySupervisionsSave:5:8:3" that value is 8.
        if (!isOffline){
            activityLocalDataSource.setLocalMetaformQuestionnaireHeader(
                keyHeadersWithId = "offline${entityName}WithId",
                keyHeader = keyHeader
            )
        }
        return activityLocalDataSource.setLocalMetaformQuestionnaire(
            key = keyHeader,
            body = body
        )!!
    }


    // Mensajes
    suspend fun getMessages(
        body: String,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<MessageMemory>>?> {
        // The key embeds body and filters, so each distinct request is cached on its own. Any
        // failure, a 401 included, returns the cached messages or null.
        val key = "Messages:$body:$filters"
        val getMessagesResponse = runCatching{activityRemoteDataSource.getMessages(
            body,
            filters
        )
        }

        if (getMessagesResponse.isSuccess){
            val getMessagesEntry: GeneralHeaderEntry<List<MessageEntry>> = getMessagesResponse.getOrNull()!!

            activityLocalDataSource.setMessages(key,getMessagesEntry)

            return Pair(200, getMessagesEntry.toEntityMemory())
        } else if (getMessagesResponse.exceptionOrNull() != null){
            val messagesMemory =  activityLocalDataSource.getMessages(key)

            return Pair(200, messagesMemory?.toEntityMemory())
        } else{
            return Pair(500,null)
        }
    }

    suspend fun setMessages(
        token:String,
        body: String
    ): Pair<Int, GeneralHeaderMemory<Any>?> {
        // Sending messages is server-only: nothing is cached, and any failure returns 500.
        val getMessagesResponse = runCatching{activityRemoteDataSource.setMessages(
            token,
            body
        )
        }

        if (getMessagesResponse.isSuccess){
            val getMessagesResponseEntry: GeneralHeaderEntry<Any> = getMessagesResponse.getOrNull()!!

            return Pair(200, getMessagesResponseEntry.toEntityMemory())
        } else if (getMessagesResponse.exceptionOrNull() != null){
            return Pair(500, null)
        } else{
            return Pair(500,null)
        }
    }
}
