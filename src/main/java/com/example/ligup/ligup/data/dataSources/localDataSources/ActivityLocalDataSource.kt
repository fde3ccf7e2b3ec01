package com.example.ligup.ligup.data.dataSources.localDataSources

import android.content.Context
import android.content.SharedPreferences

import com.example.ligup.ligup.data.entities.ActivityAttendanceEntry
import com.example.ligup.ligup.data.entities.ActivityEntry
import com.example.ligup.ligup.data.entities.ActivityRegistrationEntry
import com.example.ligup.ligup.data.entities.ActivitySessionEntry
import com.example.ligup.ligup.data.entities.EditActivityRegistrationMemoryEntry
import com.example.ligup.ligup.data.entities.EntityEvaluationEntry
import com.example.ligup.ligup.data.entities.EntityEvaluationFormEntry
import com.example.ligup.ligup.data.entities.EntityEvaluationFormListMemoryEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.MessageEntry
import com.example.ligup.ligup.data.entities.MobileDeviceFollowEntry
import com.example.ligup.ligup.data.util.createOrUpdateSharedPreferencesData
import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.ActivityAttendanceMemory
import com.example.ligup.ligup.domain.entities.ActivitySessionMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormListMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MetaformAnswerMemory
import com.example.ligup.ligup.domain.entities.MetaformOptionMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import java.util.Date

/**
 * Local data source of the activities: plain caches of the remote answers, the followed
 * activities, and the offline queue that ActivityRepository.synchronize sends later.
 *
 * The offline queue: each pending request is a "header", a ':'-separated string, kept in a JSON
 * list of strings under a list key ("offlineSessionWithId", "offline<entityName>WithoutId", ...);
 * the request body is stored under the header itself. The header layouts are the ones
 * synchronize splits:
 * - offline<entityName>WithId: <entityName>Save:<entityId>:<metaformId>:<user> (written by the
 *   repository through setLocalMetaformQuestionnaireHeader)
 * - offline<entityName>WithoutId:
 *   <entityName>Create:<entityId>:<localId>:<user>:<yyyyMMdd_HHmmss>:<baseMetaformId>
 * - offlineSessionWithId: SessionAttendances:<activityId>:<sessionId>:<user>
 * - offlineSessionStartedWithId: SessionStarted:<activityId>:<sessionId>:<user>
 * - offlineSessionStartedWithoutId: SessionStartedWithoutId:<activityId>:<yyyyMMdd_HHmmss>:<user>
 * - offlineSessionWithoutId: SessionAttendancesWithoutId:<activityId>:<user>:<yyyyMMdd_HHmmss>
 * Answers given to a locally created metaform are stored (not queued) under
 * <entityName>SaveNew:<entityId>:<localId>:<user>, and synchronize merges them when it sends the
 * creation.
 *
 * @property sharedPreferences [SharedPreferences]
 */
@Suppress("PropertyName")
class ActivityLocalDataSource(context: Context) {
    /**
     * Same preferences file as the other local data sources, so a key used here must differ from
     * the keys they use.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ligup." + RemoteConfigKeys.getClient() + ".preferences", Context.MODE_PRIVATE)

    /**
     * synchronize reads the queues back under these exact names. Renaming one strands the headers
     * already queued under the old name.
     */
    companion object {
        private const val offlineSessionWithId = "offlineSessionWithId"
        private const val offlineSessionWithoutId = "offlineSessionWithoutId"
        private const val offlineSessionStartedWithId = "offlineSessionStartedWithId"
        private const val offlineSessionStartedWithoutId = "offlineSessionStartedWithoutId"
        /** Date format of the offline headers, the one synchronize parses back. */
        private const val offlineDateFormat = "yyyyMMdd_HHmmss"
    }

    /* #region caches */
    /**
     * Method in charge of fetching activities stored under [sharedPreferenceName] from the internal memory
     */
    fun getActivities(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // The anonymous TypeToken subclass keeps the generic type at runtime. A plain class
            // literal would lose the List element type for Gson.
            val type = object : TypeToken<GeneralHeaderEntry<List<ActivityEntry>>>(){}.type
            GeneralHeaderEntry.create<List<ActivityEntry>>(it, type)
        }

    fun setActivities(sharedPreferenceName: String, activities: GeneralHeaderEntry<List<ActivityEntry>>) {
        // apply writes to disk in the background. A getString right after already sees the new
        // value, because the in-memory map changes at once.
        sharedPreferences.edit().putString(sharedPreferenceName, activities.serialize()).apply()
    }

    fun getModuleActivities(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            val type = object : TypeToken<GeneralHeaderEntry<List<ActivityEntry>>>(){}.type
            GeneralHeaderEntry.create<List<ActivityEntry>>(it, type)
        }

    fun setModuleActivities(sharedPreferenceName: String, activities: GeneralHeaderEntry<List<ActivityEntry>>) {
        sharedPreferences.edit().putString(sharedPreferenceName, activities.serialize()).apply()
    }

    /**
     * A single activity rather than a list. The caller's key keeps it apart from the list caches.
     */
    fun getActivity(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            val type = object : TypeToken<GeneralHeaderEntry<ActivityEntry>>(){}.type
            GeneralHeaderEntry.create<ActivityEntry>(it, type)
        }

    fun setActivity(sharedPreferenceName: String, activity: GeneralHeaderEntry<ActivityEntry>) {
        sharedPreferences.edit().putString(sharedPreferenceName, activity.serialize()).apply()
    }

    fun getUserActivities(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            val type = object : TypeToken<GeneralHeaderEntry<List<ActivityEntry>>>(){}.type
            GeneralHeaderEntry.create<List<ActivityEntry>>(it, type)
        }

    fun setUserActivities(sharedPreferenceName: String, activities: GeneralHeaderEntry<List<ActivityEntry>>) {
        sharedPreferences.edit().putString(sharedPreferenceName, activities.serialize()).apply()
    }

    /**
     * The keys are "ActivityRegistrations:<activityId>:<filters>"; createLocalAttendances reads
     * every page cached this way.
     */
    fun getActivityRegistrations(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            val type = object : TypeToken<GeneralHeaderEntry<List<ActivityRegistrationEntry>>>(){}.type
            GeneralHeaderEntry.create<List<ActivityRegistrationEntry>>(it, type)
        }

    fun setActivityRegistrations(sharedPreferenceName: String, registrations: GeneralHeaderEntry<List<ActivityRegistrationEntry>>) {
        sharedPreferences.edit().putString(sharedPreferenceName, registrations.serialize()).apply()
    }

    fun getActivityRegistrationEdit(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // Edit and verify replies share EditActivityRegistrationMemoryEntry. Only the key
            // keeps the two caches apart.
            val type = object : TypeToken<GeneralHeaderEntry<EditActivityRegistrationMemoryEntry>>(){}.type
            GeneralHeaderEntry.create<EditActivityRegistrationMemoryEntry>(it, type)
        }

    fun setActivityRegistrationEdit(sharedPreferenceName: String, registration: GeneralHeaderEntry<EditActivityRegistrationMemoryEntry>) {
        sharedPreferences.edit().putString(sharedPreferenceName, registration.serialize()).apply()
    }

    fun getActivityRegistrationVerify(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            val type = object : TypeToken<GeneralHeaderEntry<EditActivityRegistrationMemoryEntry>>(){}.type
            GeneralHeaderEntry.create<EditActivityRegistrationMemoryEntry>(it, type)
        }

    fun setActivityRegistrationVerify(sharedPreferenceName: String, registration: GeneralHeaderEntry<EditActivityRegistrationMemoryEntry>) {
        sharedPreferences.edit().putString(sharedPreferenceName, registration.serialize()).apply()
    }

    fun getActivitySessions(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            val type = object : TypeToken<GeneralHeaderEntry<List<ActivitySessionEntry>>>(){}.type
            GeneralHeaderEntry.create<List<ActivitySessionEntry>>(it, type)
        }

    fun setActivitySessions(sharedPreferenceName: String, sessions: GeneralHeaderEntry<List<ActivitySessionEntry>>) {
        sharedPreferences.edit().putString(sharedPreferenceName, sessions.serialize()).apply()
    }

    fun getActivitySessionAttendances(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            val type = object : TypeToken<GeneralHeaderEntry<List<ActivityAttendanceEntry>>>(){}.type
            GeneralHeaderEntry.create<List<ActivityAttendanceEntry>>(it, type)
        }

    fun setActivitySessionAttendances(sharedPreferenceName: String, attendances: GeneralHeaderEntry<List<ActivityAttendanceEntry>>) {
        sharedPreferences.edit().putString(sharedPreferenceName, attendances.serialize()).apply()
    }

    /**
     * The keys are "ActivityEvaluationTemplates:<entityName>:<entityType>:<entityKey>"; the local
     * metaform helpers below read the forms from here.
     */
    fun getActivityEvaluationTemplates(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            val type = object : TypeToken<GeneralHeaderEntry<EntityEvaluationFormListMemoryEntry>>(){}.type
            GeneralHeaderEntry.create<EntityEvaluationFormListMemoryEntry>(it, type)
        }

    fun setActivityEvaluationTemplates(sharedPreferenceName: String, templates: GeneralHeaderEntry<EntityEvaluationFormListMemoryEntry>) {
        sharedPreferences.edit().putString(sharedPreferenceName, templates.serialize()).apply()
    }

    fun getActivityMetaforms(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            val type = object : TypeToken<GeneralHeaderEntry<List<EntityEvaluationEntry>>>(){}.type
            GeneralHeaderEntry.create<List<EntityEvaluationEntry>>(it, type)
        }

    fun setActivityMetaforms(sharedPreferenceName: String, metaforms: GeneralHeaderEntry<List<EntityEvaluationEntry>>) {
        sharedPreferences.edit().putString(sharedPreferenceName, metaforms.serialize()).apply()
    }

    fun getActivityEvaluationTypes(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            val type = object : TypeToken<GeneralHeaderEntry<List<EntityEvaluationFormEntry>>>(){}.type
            GeneralHeaderEntry.create<List<EntityEvaluationFormEntry>>(it, type)
        }

    fun setActivityEvaluationTypes(sharedPreferenceName: String, forms: GeneralHeaderEntry<List<EntityEvaluationFormEntry>>) {
        sharedPreferences.edit().putString(sharedPreferenceName, forms.serialize()).apply()
    }

    fun getActivityEvaluationMetaForm(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            val type = object : TypeToken<GeneralHeaderEntry<EntityEvaluationFormEntry>>(){}.type
            GeneralHeaderEntry.create<EntityEvaluationFormEntry>(it, type)
        }

    fun setActivityEvaluationMetaForm(sharedPreferenceName: String, form: GeneralHeaderEntry<EntityEvaluationFormEntry>) {
        sharedPreferences.edit().putString(sharedPreferenceName, form.serialize()).apply()
    }

    fun getMessages(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            val type = object : TypeToken<GeneralHeaderEntry<List<MessageEntry>>>(){}.type
            GeneralHeaderEntry.create<List<MessageEntry>>(it, type)
        }

    fun setMessages(sharedPreferenceName: String, messages: GeneralHeaderEntry<List<MessageEntry>>) {
        sharedPreferences.edit().putString(sharedPreferenceName, messages.serialize()).apply()
    }
    /* #endregion */

    /* #region followers */
    /**
     * The follow record of an activity, under "follower:<activityId>"; null when not followed.
     */
    fun getFollower(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            val type = object : TypeToken<GeneralHeaderEntry<MobileDeviceFollowEntry>>(){}.type
            GeneralHeaderEntry.create<MobileDeviceFollowEntry>(it, type)
        }

    fun setFollower(sharedPreferenceName: String, follower: GeneralHeaderEntry<MobileDeviceFollowEntry>) {
        sharedPreferences.edit().putString(sharedPreferenceName, follower.serialize()).apply()
    }

    fun destroyFollower(sharedPreferenceName: String) {
        sharedPreferences.edit().remove(sharedPreferenceName).apply()
    }
    /* #endregion */

    /* #region offline queue */
    /**
     * The headers queued under [listKey], oldest first; empty when none are queued.
     */
    fun getOfflineHeaders(listKey: String): List<String> =
        sharedPreferences.getString(listKey, null)?.let {
            // A missing key, or the literal JSON null, gives the empty list. Malformed JSON under
            // the key makes Gson throw here.
            Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
        } ?: listOf()

    /**
     * The body stored under [header], or "" when there is none.
     */
    fun getOfflineBody(header: String): String =
        sharedPreferences.getString(header, null) ?: ""

    /**
     * Takes one sent request out of the queue: the header from the list and its body.
     */
    fun removeOfflineHeadersAndData(listKey: String, header: String) {
        // Drops every copy of the header, not just the first one.
        val headers = getOfflineHeaders(listKey).filter { it != header }
        val editor = sharedPreferences.edit()
        // An emptied queue loses its key, and getOfflineHeaders then reports it as empty again.
        if (headers.isEmpty()) editor.remove(listKey) else editor.putString(listKey, Gson().toJson(headers))
        // The list and the body change in one editor, so a single apply writes both.
        editor.remove(header).apply()
    }

    /**
     * Empties the queue under [listKey] after a batch was sent: every body and the list itself.
     */
    fun removeAllOfflineHeadersAndData(listKey: String) {
        val editor = sharedPreferences.edit()
        // The headers are read before the list key is removed, so that every body can still be
        // found.
        getOfflineHeaders(listKey).forEach { editor.remove(it) }
        editor.remove(listKey).apply()
    }

    /**
     * Stores [body] under [header] and, when [listKey] is given, queues the header there (once,
     * moved to the end when it was already queued). Returns whether the body was written.
     */
    private fun saveOfflineData(listKey: String?, header: String, body: String): Boolean {
        // commit writes synchronously and returns whether the write succeeded, which apply cannot
        // report.
        val saved = sharedPreferences.edit().putString(header, body).commit()
        // The body is written first, so a header that appears in a queue already has its body
        // stored.
        if (listKey != null) createOrUpdateSharedPreferencesData(sharedPreferences, listKey, header)
        return saved
    }

    /**
     * The answer of a local save, shaped like the server's reply to the same request; error tells
     * whether the write failed.
     */
    private fun localSaveResponse(saved: Boolean): GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>> =
        GeneralHeaderMemory(null, !saved, null, null, null, SimpleResponseMemory(null, null, mapOf()))

    /**
     * Malformed JSON, an array, a primitive or an empty body all give null instead of an
     * exception.
     */
    private fun parseJsonObject(json: String): JsonObject? =
        runCatching { JsonParser.parseString(json).asJsonObject }.getOrNull()
    /* #endregion */

    /* #region sessions and attendances */
    /**
     * Queues the attendances of a session that has an id; [body] is the one the remote call takes,
     * {"attendances": {"<attendanceId>":"true", ...}}.
     */
    fun saveActivitySessionAttendancesLocal(
        activityId: String,
        sessionId: String,
        userLoggedId: String,
        body: String
    ): GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>> =
        localSaveResponse(
            saveOfflineData(offlineSessionWithId, "SessionAttendances:$activityId:$sessionId:$userLoggedId", body)
        )

    /**
     * Applies the attendances still queued for this session and user to [result] (the items are
     * changed in place) and returns it.
     */
    fun getActivitySessionAttendancesLocal(
        activityId: String,
        sessionId: String,
        userLoggedId: String,
        result: List<ActivityAttendanceMemory>
    ): List<ActivityAttendanceMemory> {
        // Must be built exactly as in saveActivitySessionAttendancesLocal, or the queued marks are
        // never found.
        val header = "SessionAttendances:$activityId:$sessionId:$userLoggedId"
        if (!getOfflineHeaders(offlineSessionWithId).contains(header)) return result

        // A body without an "attendances" object leaves the result unchanged.
        val attendances = parseJsonObject(getOfflineBody(header))?.get("attendances")
            ?.takeIf { it.isJsonObject }?.asJsonObject ?: return result
        result.forEach { item ->
            val attendance = attendances.get(item.id ?: return@forEach)
            if (attendance != null && attendance.isJsonPrimitive) {
                // Only "true" or "1" count as present. For example, "false", "0" or "yes" all mark
                // the item absent.
                item.attendance = attendance.asString == "true" || attendance.asString == "1"
                // Marked as changed so a new save sends them again with the new marks.
                item.changed = true
            }
        }
        return result
    }

    /**
     * Builds the attendance list of a session that has no id yet (it exists only on the device),
     * from every registration of the activity cached by getActivityRegistrations, with the marks
     * saved for it by saveLocalCreatedAttendances applied.
     */
    fun createLocalAttendances(
        activityId: String,
        userLoggedId: String,
        date: String
    ): GeneralHeaderMemory<List<ActivityAttendanceMemory>> {
        // The trailing ':' keeps activity "12" from matching the cached pages of activity "123".
        val prefix = "ActivityRegistrations:$activityId:"
        // Scans every key in the preferences file, so all cached pages of the activity are merged.
        // The same registration on two pages is kept once, by id, or by rut when the id is null.
        val registrations = sharedPreferences.all.keys
            .filter { it.startsWith(prefix) }
            .flatMap { getActivityRegistrations(it)?.data.orEmpty() }
            .map { it.toEntityMemory() }
            .distinctBy { it.id ?: it.user?.rut }

        // Without a user or a rut the item gets rut "", and a saved mark never matches it.
        val attendances = registrations.map { ActivityAttendanceMemory(it.user?.rut ?: "", it) }

        // date must be the same yyyyMMdd_HHmmss string that saveLocalCreatedAttendances received.
        val header = "SessionAttendancesWithoutId:$activityId:$userLoggedId:$date"
        if (getOfflineHeaders(offlineSessionWithoutId).contains(header)) {
            // The stored body is a bare "attendancesWithRut":[...] member, so it is wrapped in
            // braces to be read.
            parseJsonObject("{" + getOfflineBody(header) + "}")?.get("attendancesWithRut")
                ?.takeIf { it.isJsonArray }?.asJsonArray
                ?.filter { it.isJsonObject }
                ?.map { it.asJsonObject }
                ?.forEach { saved ->
                    val rut = saved.get("rut")?.takeIf { it.isJsonPrimitive }?.asString
                    val status = saved.get("status")?.takeIf { it.isJsonPrimitive }?.asString
                    // Only the first attendance with that rut gets the saved mark.
                    attendances.firstOrNull { it.rut == rut }?.let {
                        it.attendance = status == "true" || status == "1"
                        it.changed = true
                    }
                }
        }

        // Both counts are the list size. No page number is set, because the list is never paged.
        return GeneralHeaderMemory(null, false, attendances.size, attendances.size, null, attendances)
    }

    /**
     * Queues the attendances of a session without id; [body] is the bare
     * "attendancesWithRut":[...] member that synchronize appends to the session it sends.
     */
    fun saveLocalCreatedAttendances(activityId: String, userLoggedId: String, date: String, body: String) {
        // The write result is dropped, so callers get no success flag.
        saveOfflineData(offlineSessionWithoutId, "SessionAttendancesWithoutId:$activityId:$userLoggedId:$date", body)
    }

    /**
     * Queues the start of a session that has an id; [body] is the remote call's
     * {"start_time", "start_longitude", "start_latitude"} object.
     */
    fun setStartActivitySessionLocal(userLoggedId: String, activityId: String, sessionId: String, body: String) {
        saveOfflineData(offlineSessionStartedWithId, "SessionStarted:$activityId:$sessionId:$userLoggedId", body)
    }

    /**
     * Queues the start of a session without id, known by its date (yyyyMMdd_HHmmss).
     */
    fun setStartActivitySessionWithoutIdLocal(userLoggedId: String, activityId: String, date: String, body: String) {
        // Here the date comes before the user. In SessionAttendancesWithoutId headers the user
        // comes before the date.
        saveOfflineData(offlineSessionStartedWithoutId, "SessionStartedWithoutId:$activityId:$date:$userLoggedId", body)
    }

    /**
     * Gives the sessions started offline by this user, and not sent yet, the start time that was
     * saved, so they show as started. The sessions are changed in place.
     */
    fun getActivitySessionLocalStartTime(
        userLoggedId: String,
        activityId: String,
        response: GeneralHeaderMemory<List<ActivitySessionMemory>>?
    ): GeneralHeaderMemory<List<ActivitySessionMemory>>? {
        // The queue is read once, not once per session.
        val headers = getOfflineHeaders(offlineSessionStartedWithId)
        response?.data?.forEach { session ->
            val header = "SessionStarted:$activityId:${session.id}:$userLoggedId"
            // A start_time from the server is never overwritten. Sessions without an id are
            // skipped, so no header holding "null" is looked up.
            if (session.id != null && session.start_time == null && headers.contains(header)) {
                // When the saved body cannot be parsed, start_time stays null.
                session.start_time = localStartTime(getOfflineBody(header))
            }
        }
        return response
    }

    /**
     * Same as getActivitySessionLocalStartTime for sessions without id, matched by their date.
     */
    fun getActivitySessionLocalStartTimeWithoutId(
        userLoggedId: String,
        activityId: String,
        sessions: MutableList<ActivitySessionMemory>
    ): MutableList<ActivitySessionMemory> {
        val headers = getOfflineHeaders(offlineSessionStartedWithoutId)
        sessions.forEach { session ->
            val date = session.date ?: return@forEach
            // The date is formatted to the second, so it must equal the one the start was saved
            // with. Sessions without a date are skipped.
            val header = "SessionStartedWithoutId:$activityId:${date.toStringFromDateOrNull(offlineDateFormat)}:$userLoggedId"
            if (session.start_time == null && headers.contains(header)) {
                session.start_time = localStartTime(getOfflineBody(header))
            }
        }
        return sessions
    }

    /**
     * The start_time of a saved start body, parsed like the server's (ActivitySessionEntry).
     */
    private fun localStartTime(body: String): Date? =
        parseJsonObject(body)?.get("start_time")?.takeIf { it.isJsonPrimitive }?.asString
            .toDateOrNull(ActivitySessionEntry.timeFormat)
    /* #endregion */

    /* #region metaforms */
    /**
     * Marks the fetched metaforms whose answers were saved on the device and are still queued
     * (offline<entityName>WithId), so the list shows them as not synchronized.
     */
    fun checkOfflineMetaformData(
        response: GeneralHeaderMemory<List<EntityEvaluationMemory>>?,
        entityName: String,
        entityId: String,
        userId: String
    ): GeneralHeaderMemory<List<EntityEvaluationMemory>>? {
        val headers = getOfflineHeaders("offline${entityName}WithId")
        response?.data?.forEach {
            // This only sets the flag to true; it never clears one.
            if (headers.contains("${entityName}Save:$entityId:${it.id}:$userId")) it.offline = true
        }
        return response
    }

    /**
     * Puts the metaforms created on the device by [user] for this entity, and not sent yet, in
     * front of [response] (newest first). Without a response they make up a list of their own.
     */
    fun getLocalMetaforms(
        entityName: String,
        entityId: String,
        user: UserMemory?,
        response: GeneralHeaderMemory<List<EntityEvaluationMemory>>?
    ): GeneralHeaderMemory<List<EntityEvaluationMemory>>? {
        // With no user, only headers whose user part is empty match.
        val userId = user?.id ?: ""
        val localMetaforms = getOfflineHeaders("offline${entityName}WithoutId")
            .filter {
                // parts holds <entityName>Create, entityId, localId, user, date and
                // baseMetaformId. Shorter headers of another layout are skipped.
                val parts = it.split(":")
                parts.size >= 6 && parts[1] == entityId && parts[3] == userId
            }
            .map {
                val parts = it.split(":")
                // Published comes from the answers saved under the SaveNew key. With no saved
                // answers it is false.
                EntityEvaluationMemory(
                    parts[2],
                    isPublished(getOfflineBody("${entityName}SaveNew:${parts[1]}:${parts[2]}:${parts[3]}")),
                    parts[4].toDateOrNull(offlineDateFormat),
                    it,
                    user
                )
            }
            .reversed()

        if (localMetaforms.isEmpty()) return response
        if (response == null) {
            // Without a response, the local items make up page 1 on their own.
            return GeneralHeaderMemory(null, false, localMetaforms.size, localMetaforms.size, 1, localMetaforms)
        }
        // The response passed in is changed and returned, not copied.
        response.data = localMetaforms + response.data.orEmpty()
        return response
    }

    /**
     * Puts the answers saved on the device under [key] ("<entityName>Save:...") into the fetched
     * or cached form, so the user sees what was saved but not sent yet.
     */
    fun getLocalActivityEvaluationMetaFormData(
        key: String,
        response: GeneralHeaderMemory<EntityEvaluationFormMemory>?
    ): GeneralHeaderMemory<EntityEvaluationFormMemory>? {
        val body = getOfflineBody(key)
        // An empty body means no answers were saved, and the response is left as it is.
        if (body.isNotEmpty()) response?.data?.let { applyMetaformAnswers(it, body) }
        return response
    }

    /**
     * The evaluation forms cached under [key] by getActivityEvaluationTemplates; an empty list,
     * with error set, when nothing was cached.
     */
    fun getLocalMetaformHeadersTemplates(key: String): GeneralHeaderMemory<List<EntityEvaluationFormMemory>> {
        val templates = getActivityEvaluationTemplates(key)?.toEntityMemory<EntityEvaluationFormListMemory>()
        val forms = templates?.data?.evaluationForms.orEmpty()
        // error is true when nothing was cached; otherwise the cached error flag is kept.
        return GeneralHeaderMemory(templates?.action, templates?.error ?: true, forms.size, forms.size, null, forms)
    }

    /**
     * Creates a metaform on the device: it is queued in offline<entityName>WithoutId with [body]
     * (the remote creation body) until synchronize sends it. The returned item has no id; its
     * provisional id (the creation time in milliseconds) keys the answers saved for it.
     */
    fun createMetaformLocal(
        entityName: String,
        entityId: String,
        userLoggedId: String,
        timeStamp: Date,
        baseMetaformId: String,
        body: String
    ): EntityEvaluationMemory {
        // The creation time in milliseconds: a timestamp of 1500 ms gives localId "1500".
        val localId = timeStamp.time.toString()
        // Keep this layout in step with the indices read by getLocalMetaforms and by synchronize.
        val header = "${entityName}Create:$entityId:$localId:$userLoggedId:" +
                "${timeStamp.toStringFromDateOrNull(offlineDateFormat)}:$baseMetaformId"
        saveOfflineData("offline${entityName}WithoutId", header, body)
        // A new local metaform is never published. Its header doubles as its key for later
        // lookups.
        return EntityEvaluationMemory(localId, false, timeStamp, header, null)
    }

    /**
     * The form [entityMetaformFormId] of the cached templates under [key], with the answers saved
     * under [keyHeader] ("<entityName>SaveNew:...") put in. When the form is not cached, an empty
     * form with that id and error set.
     */
    fun getLocalActivityEvaluationMetaForm(
        key: String,
        keyHeader: String,
        entityMetaformFormId: String
    ): GeneralHeaderMemory<EntityEvaluationFormMemory> {
        val templates = getLocalMetaformHeadersTemplates(key)
        // When the form is not cached, a placeholder with only the id is returned, with error set.
        val form = templates.data.firstOrNull { it.id == entityMetaformFormId }
            ?: return GeneralHeaderMemory(
                templates.action, true, null, null, null,
                EntityEvaluationFormMemory(
                    entityMetaformFormId, null, null, null, false, null, null, null, null, null, null, null
                )
            )

        val body = getOfflineBody(keyHeader)
        if (body.isNotEmpty()) applyMetaformAnswers(form, body)
        // Keeps the templates' action and error flag; the counts and page stay null for a single
        // form.
        return GeneralHeaderMemory(templates.action, templates.error, null, null, null, form)
    }

    /**
     * Queues [keyHeader] under [keyHeadersWithId] (offline<entityName>WithId) for synchronize.
     */
    fun setLocalMetaformQuestionnaireHeader(keyHeadersWithId: String, keyHeader: String) {
        // Only queues the header. The answers themselves are stored by
        // setLocalMetaformQuestionnaire.
        createOrUpdateSharedPreferencesData(sharedPreferences, keyHeadersWithId, keyHeader)
    }

    /**
     * Stores the answers [body] ({"questions": {...},"published":...}) under [key].
     */
    fun setLocalMetaformQuestionnaire(
        key: String,
        body: String
    ): GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>> =
        localSaveResponse(saveOfflineData(null, key, body))

    private fun isPublished(body: String): Boolean {
        val published = parseJsonObject(body)?.get("published")
        // Only "1" or "true" count as published. A missing or other value means not published.
        return published != null && published.isJsonPrimitive &&
                (published.asString == "1" || published.asString == "true")
    }

    /**
     * Reverses the save body built by the form screen: an array of option ids becomes an answer
     * with those options, any other value an answer with that value. Id "0" marks them as given on
     * the device, as the form screen does.
     */
    private fun applyMetaformAnswers(form: EntityEvaluationFormMemory, body: String) {
        // A body without a "questions" object leaves the form unchanged.
        val questions = parseJsonObject(body)?.get("questions")
            ?.takeIf { it.isJsonObject }?.asJsonObject ?: return
        form.metaform?.pages?.forEach { page ->
            page.questions?.forEach { question ->
                val answer = questions.get(question.id ?: return@forEach)
                when {
                    // A missing or null answer keeps whatever answer the question already had, and
                    // a JSON object is ignored too.
                    answer == null || answer.isJsonNull -> {}
                    // Non-primitive elements of the array are dropped. Each remaining value
                    // becomes an option id.
                    answer.isJsonArray -> question.answer = MetaformAnswerMemory(
                        "0",
                        answer.asJsonArray.filter { it.isJsonPrimitive }
                            .map { MetaformOptionMemory(it.asString) }.toMutableList()
                    )
                    // Any primitive is kept as its string. For example, the number 3 becomes "3".
                    answer.isJsonPrimitive -> question.answer = MetaformAnswerMemory("0", answer.asString)
                }
            }
        }
    }
    /* #endregion */
}
