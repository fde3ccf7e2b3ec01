/*
 * Exposes activity-related remote operations as suspend functions, each forwarding its arguments
 * to one ActivityConnectionServices call and returning the awaited result unwrapped. Read
 * operations pass identifiers, an optional token and a filters map straight through. Write
 * operations take an already serialized JSON string, wrap it as an OkHttp request body using the
 * shared contentType, and also pass that same contentType as the first argument. Apart from the
 * injected service and that constant, no state is kept, so calls need no particular order. A null
 * from await() becomes a NullPointerException through !!, so callers see it as a thrown exception,
 * never as a null return.
 */
package com.example.ligup.ligup.data.dataSources.remoteDataSources

import com.example.ligup.ligup.data.connectionServices.ActivityConnectionServices
import com.example.ligup.ligup.data.entities.ActivityAttendanceEntry
import com.example.ligup.ligup.data.entities.ActivityEntry
import com.example.ligup.ligup.data.entities.ActivityRegistrationEntry
import com.example.ligup.ligup.data.entities.ActivityRegistrationUpdateMemoryEntry
import com.example.ligup.ligup.data.entities.ActivitySessionEntry
import com.example.ligup.ligup.data.entities.ActivityValidateParticipantMemoryEntry
import com.example.ligup.ligup.data.entities.ComplexReservationMemoryEntry
import com.example.ligup.ligup.data.entities.EditActivityRegistrationMemoryEntry
import com.example.ligup.ligup.data.entities.EntityEvaluationCreateMemoryEntry
import com.example.ligup.ligup.data.entities.EntityEvaluationEntry
import com.example.ligup.ligup.data.entities.EntityEvaluationFormEntry
import com.example.ligup.ligup.data.entities.EntityEvaluationFormListMemoryEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.MessageEntry
import com.example.ligup.ligup.data.entities.MobileDeviceFollowEntry
import com.example.ligup.ligup.data.entities.SimpleResponseMemoryEntry
import com.example.ligup.ligup.data.entities.SyncHeader
import com.example.ligup.ligup.generalUtil.await
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Declared open, so it can be subclassed. Its only dependency is the connection service supplied
 * by the caller, and every method delegates to it.
 */
open class ActivityRemoteDataSource (
    private val activityConnectionServices: ActivityConnectionServices
) {

    /**
     * Used twice in each write call: toMediaTypeOrNull parses it into the request body's media
     * type, and it is also passed as plain text to the service method. Because it carries no
     * charset, OkHttp's toRequestBody encodes the body string as UTF-8.
     */
    private val contentType = "application/json"

    /**
     * filters is forwarded unchanged. The !! throws NullPointerException whenever await() yields
     * null.
     */
    suspend fun getActivities(filters: Map<String, String>): GeneralHeaderEntry<List<ActivityEntry>> {
        return activityConnectionServices.getActivities(filters).await()!!
    }

    /**
     * Same shape as getActivities, but scoped by moduleId, which comes first in the service call.
     */
    suspend fun getModuleActivities(moduleId: String, filters: Map<String, String>): GeneralHeaderEntry<List<ActivityEntry>> {
        return activityConnectionServices.getModuleActivities(moduleId, filters).await()!!
    }

    suspend fun getActivity(activityId: String): GeneralHeaderEntry<ActivityEntry> {
        return activityConnectionServices.getActivity(activityId).await()!!
    }

    /**
     * Unlike getActivities, this passes the caller's token ahead of filters.
     */
    suspend fun getUserActivities(token: String, filters: Map<String, String>): GeneralHeaderEntry<List<ActivityEntry>> {
        return activityConnectionServices.getUserActivities(token, filters).await()!!
    }

    /**
     * body must already be JSON. It is sent verbatim under the application/json media type,
     * together with the token. The result is a SyncHeader rather than a GeneralHeaderEntry.
     */
    suspend fun synchronize(token: String, body: String): SyncHeader {
        return activityConnectionServices.setSynchronize(
            contentType, token, (body).toRequestBody(contentType.toMediaTypeOrNull())
        ).await()!!
    }

    /**
     * Takes no token; only the JSON body and the content type reach the service.
     */
    suspend fun setFollower(body: String): GeneralHeaderEntry<MobileDeviceFollowEntry> {
        return activityConnectionServices.setFollower(
            contentType, (body).toRequestBody(contentType.toMediaTypeOrNull())
        ).await()!!
    }

    /**
     * Passes only the follower id, with no body or token.
     */
    suspend fun destroyFollower(followerId: String): GeneralHeaderEntry<SimpleResponseMemoryEntry<List<String>>> {
        return activityConnectionServices.setDestroyFollower(followerId).await()!!
    }

    suspend fun getActivityRegistrations(token: String, activityId: String, filters: Map<String, String>): GeneralHeaderEntry<List<ActivityRegistrationEntry>> {
        return activityConnectionServices.getActivityRegistrations(token, activityId, filters).await()!!
    }

    /**
     * No token is passed here, whereas setActivityRegistrationUpdate takes one. activityId and
     * ticketId precede the wrapped body in the call.
     */
    suspend fun setValidateActivityRegistration(activityId: String, ticketId: String, body: String): GeneralHeaderEntry<ActivityValidateParticipantMemoryEntry> {
        return activityConnectionServices.setValidateActivityRegistration(
            contentType, activityId, ticketId, (body).toRequestBody(contentType.toMediaTypeOrNull())
        ).await()!!
    }

    /**
     * Same argument order as setValidateActivityRegistration but a different response type,
     * ComplexReservationMemoryEntry.
     */
    suspend fun setParticipantFrontend(activityId: String, ticketId: String, body: String): GeneralHeaderEntry<ComplexReservationMemoryEntry> {
        return activityConnectionServices.setParticipantFrontend(
            contentType, activityId, ticketId, (body).toRequestBody(contentType.toMediaTypeOrNull())
        ).await()!!
    }

    suspend fun setActivityRegistrationUpdate(token: String, activityId: String, userId: String, body: String): GeneralHeaderEntry<ActivityRegistrationUpdateMemoryEntry> {
        return activityConnectionServices.setActivityRegistrationUpdate(
            contentType, token, activityId, userId, (body).toRequestBody(contentType.toMediaTypeOrNull())
        ).await()!!
    }

    /**
     * Takes the same token, activityId and userId as setActivityRegistrationUpdate. It shares its
     * response type with getActivityRegistrationVerify, which instead takes filters and no token
     * or userId.
     */
    suspend fun getActivityRegistrationEdit(token: String, activityId: String, userId: String): GeneralHeaderEntry<EditActivityRegistrationMemoryEntry> {
        return activityConnectionServices.getActivityRegistrationEdit(token, activityId, userId).await()!!
    }

    suspend fun getActivityRegistrationVerify(activityId: String, filters: Map<String, String>): GeneralHeaderEntry<EditActivityRegistrationMemoryEntry> {
        return activityConnectionServices.getActivityRegistrationVerify(activityId, filters).await()!!
    }

    suspend fun getActivitySessions(token: String, activityId: String, filters: Map<String, String>): GeneralHeaderEntry<List<ActivitySessionEntry>> {
        return activityConnectionServices.getActivitySessions(token, activityId, filters).await()!!
    }

    /**
     * Forwards to the service's setActivitySession. It returns the same nested map response type
     * as setActivitySessionAttendances and setActivityMetaformSave.
     */
    suspend fun putActivitySession(token: String, activityId: String, sessionId: String, body: String): GeneralHeaderEntry<SimpleResponseMemoryEntry<Map<String, List<String>>>> {
        return activityConnectionServices.setActivitySession(
            contentType, token, activityId, sessionId, (body).toRequestBody(contentType.toMediaTypeOrNull())
        ).await()!!
    }

    /**
     * sessionId comes after activityId, and filters come last, as in the service call.
     */
    suspend fun getActivitySessionAttendances(token: String, activityId: String, sessionId: String, filters: Map<String, String>): GeneralHeaderEntry<List<ActivityAttendanceEntry>> {
        return activityConnectionServices.getActivitySessionAttendances(token, activityId, sessionId, filters).await()!!
    }

    suspend fun setActivitySessionAttendances(token: String, activityId: String, sessionId: String, body: String): GeneralHeaderEntry<SimpleResponseMemoryEntry<Map<String, List<String>>>> {
        return activityConnectionServices.setActivitySessionAttendances(
            contentType, token, activityId, sessionId, (body).toRequestBody(contentType.toMediaTypeOrNull())
        ).await()!!
    }

    /**
     * Unlike the other evaluation reads, this takes entityKey with no entityId.
     */
    suspend fun getActivityEvaluationTemplates(token: String, entityName: String, entityType: String, entityKey: String): GeneralHeaderEntry<EntityEvaluationFormListMemoryEntry> {
        return activityConnectionServices.getActivityEvaluationTemplates(token, entityName, entityType, entityKey).await()!!
    }

    /**
     * The five String identifiers go through in exactly this order, followed by filters. Swapping
     * entityId and entityKey at a call site would still compile and reach the service unchanged,
     * so argument order must be kept by hand.
     */
    suspend fun getActivityMetaforms(
        token: String, entityName: String, entityType: String,
        entityId: String, entityKey: String, filters: Map<String, String>
    ): GeneralHeaderEntry<List<EntityEvaluationEntry>> {
        return activityConnectionServices.getActivityMetaforms(
            token, entityName, entityType, entityId, entityKey,
            filters
        ).await()!!
    }

    suspend fun getActivityEvaluationTypes(token: String, entityName: String, entityType: String, entityId: String, entityKey: String): GeneralHeaderEntry<List<EntityEvaluationFormEntry>> {
        return activityConnectionServices.getActivityEvaluationTypes(token, entityName, entityType, entityId, entityKey).await()!!
    }

    suspend fun getActivityEvaluationMetaForm(token: String, entityName: String, entityType: String, metaformId: String): GeneralHeaderEntry<EntityEvaluationFormEntry> {
        return activityConnectionServices.getActivityEvaluationMetaForm(token, entityName, entityType, metaformId).await()!!
    }

    /**
     * Saves against an existing metaformId. setActivityMetaformCreate instead targets an entityId
     * and returns an EntityEvaluationCreateMemoryEntry.
     */
    suspend fun setActivityMetaformSave(token: String, entityName: String, entityType: String, metaformId: String, body: String): GeneralHeaderEntry<SimpleResponseMemoryEntry<Map<String, List<String>>>> {
        return activityConnectionServices.setActivityMetaformSave(
            contentType, token, entityName, entityType, metaformId, (body).toRequestBody(contentType.toMediaTypeOrNull())
        ).await()!!
    }

    suspend fun setActivityMetaformCreate(token: String, entityName: String, entityType: String, entityId: String, body: String): GeneralHeaderEntry<EntityEvaluationCreateMemoryEntry> {
        return activityConnectionServices.setActivityMetaformCreate(
            contentType, token, entityName, entityType, entityId, (body).toRequestBody(contentType.toMediaTypeOrNull())
        ).await()!!
    }

    /**
     * Sends a JSON body together with query filters, and no token, yet returns a list of messages.
     */
    suspend fun getMessages(body: String, filters: Map<String, String>): GeneralHeaderEntry<List<MessageEntry>> {
        return activityConnectionServices.getMessages(contentType, (body).toRequestBody(contentType.toMediaTypeOrNull()), filters).await()!!
    }

    /**
     * Returns GeneralHeaderEntry<Any>, so callers must inspect or cast the payload themselves.
     */
    suspend fun setMessages(token: String, body: String): GeneralHeaderEntry<Any> {
        return activityConnectionServices.setMessages(contentType, token, (body).toRequestBody(contentType.toMediaTypeOrNull())).await()!!
    }

}
