/*
 * Declares the Retrofit HTTP API for activities and their sessions, attendances, registrations,
 * tickets and evaluation forms, as well as device follows, messages and offline sync. Each method
 * only builds a Call, and nothing is sent until the caller executes or enqueues it. Every response
 * except the sync endpoint's comes wrapped in GeneralHeaderEntry. Token-bearing routes take the
 * session token as an X-Auth-Token argument, and every route with a body also takes an explicit
 * Content-Type value. Because each path starts with a slash, Retrofit resolves it against the host
 * root of the base URL and drops any path the base URL carries.
 */
package com.example.ligup.ligup.data.connectionServices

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
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ActivityConnectionServices {

    /**
     * Lists activities without a token; each map entry becomes a query parameter, and an empty map
     * sends the bare path.
     */
    @GET("/rest/activities")
    fun getActivities(
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<ActivityEntry>>>

    /**
     * Fetches one activity by id, also without a token; Retrofit URL-encodes the id into the path
     * segment.
     */
    @GET("/rest/activities/{activity_id}")
    fun getActivity(
        @Path("activity_id") activityId: String
    ):Call<GeneralHeaderEntry<ActivityEntry>>

    /**
     * Lists the activities of one module by combining the module id in the path with the same
     * open-ended query filters.
     */
    @GET("/rest/activities/modules/{module_id}")
    fun getModuleActivities(
        @Path("module_id") moduleId:String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<ActivityEntry>>>

    /**
     * Token-bearing counterpart of the listings above, served from a separate activitieslist route
     * rather than from under /rest/activities.
     */
    @GET("/rest/activitieslist")
    fun getUserActivities(
        @Header("X-Auth-Token") token: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<ActivityEntry>>>

    /**
     * Sessions of an activity: the activity id in the path scopes the list, and the filter map
     * adds query parameters.
     */
    @GET("/rest/activities/{activity_id}/sessions")
    fun getActivitySessions(
        @Header("X-Auth-Token") token: String,
        @Path("activity_id") activityId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<ActivitySessionEntry>>>

    /**
     * Attendances are addressed by both the activity id and the session id, so callers need both
     * before this request can be built.
     */
    @GET("/rest/activities/{activity_id}/sessions/{session_id}/attendances")
    fun getActivitySessionAttendances(
        @Header("X-Auth-Token") token: String,
        @Path("activity_id") activityId: String,
        @Path("session_id") sessionId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<ActivityAttendanceEntry>>>

    /**
     * Registrations of an activity, read with the token and narrowed by the query filters.
     */
    @GET("/rest/activities/{activity_id}/registrations")
    fun getActivityRegistrations(
        @Header("X-Auth-Token") token: String,
        @Path("activity_id") activityId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<ActivityRegistrationEntry>>>

    /**
     * Updates one user's registration in an activity by PUT; the body is sent as given, so its
     * encoding must match the Content-Type value passed with it.
     */
    @PUT("/rest/activities/{activity_id}/registrations/{user_id}")
    fun setActivityRegistrationUpdate(
        @Header("Content-Type") json: String,
        @Header("X-Auth-Token") token: String,
        @Path("activity_id") activityId: String,
        @Path("user_id") userId: String,
        @Body body: RequestBody
    ):Call<GeneralHeaderEntry<ActivityRegistrationUpdateMemoryEntry>>

    /**
     * Loads the editable state of one user's registration, typed as
     * EditActivityRegistrationMemoryEntry, the same type the tokenless check-in lookup below
     * returns.
     */
    @GET("/rest/activities/{activity_id}/registrations/{user_id}/edit")
    fun getActivityRegistrationEdit(
        @Header("X-Auth-Token") token: String,
        @Path("activity_id") activityId: String,
        @Path("user_id") userId:String
    ):Call<GeneralHeaderEntry<EditActivityRegistrationMemoryEntry>>

    //Participantes de eventos (check-in)
    @GET("/rest/activities/{activity_id}/registration")
    fun getActivityRegistrationVerify(
        @Path("activity_id") activityId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<EditActivityRegistrationMemoryEntry>>

    /**
     * Registers a participant against a specific ticket of an activity without a token; the reply
     * is typed as ComplexReservationMemoryEntry.
     */
    @POST("/rest/activities/{activity_id}/tickets/{ticket_id}/registration")
    fun setParticipantFrontend(
        @Header("Content-Type") json: String,
        @Path("activity_id") activityId: String,
        @Path("ticket_id") ticketId: String,
        @Body body: RequestBody
    ):Call<GeneralHeaderEntry<ComplexReservationMemoryEntry>>

    /**
     * Validates a registration for a ticket, also without a token, and shares the ticket-scoped
     * path prefix with the registration call above.
     */
    @POST("/rest/activities/{activity_id}/tickets/{ticket_id}/validate")
    fun setValidateActivityRegistration(
        @Header("Content-Type") json: String,
        @Path("activity_id") activityId: String,
        @Path("ticket_id") ticketId: String,
        @Body body: RequestBody,
    ):Call<GeneralHeaderEntry<ActivityValidateParticipantMemoryEntry>>

    /**
     * Replaces session data by PUT with the token; the reply carries a map from strings to string
     * lists inside SimpleResponseMemoryEntry.
     */
    @PUT("/rest/activities/{activity_id}/sessions/{session_id}")
    fun setActivitySession(
        @Header("Content-Type") json: String,
        @Header("X-Auth-Token") token: String,
        @Path("activity_id") activityId: String,
        @Path("session_id") sessionId: String,
        @Body params: RequestBody,
    ):Call<GeneralHeaderEntry<SimpleResponseMemoryEntry<Map<String, List<String>>>>>

    /**
     * Posts to the bulk_update route under a session's attendances and returns the same map-typed
     * response as the session update.
     */
    @POST("/rest/activities/{activity_id}/sessions/{session_id}/attendances/bulk_update")
    fun setActivitySessionAttendances(
        @Header("Content-Type") json: String,
        @Header("X-Auth-Token") token: String,
        @Path("activity_id") activityId: String,
        @Path("session_id") sessionId: String,
        @Body body: RequestBody,
    ):Call<GeneralHeaderEntry<SimpleResponseMemoryEntry<Map<String, List<String>>>>>

    //FollowMobileDevice
    @POST("/rest/mobile/devices/follows/create")
    fun setFollower(
        @Header("Content-Type") json: String,
        @Body body: RequestBody,
    ):Call<GeneralHeaderEntry<MobileDeviceFollowEntry>>

    /**
     * Removes a follow by id with DELETE and sends no body or token; its response wraps a plain
     * string list instead of the map used by the session writes.
     */
    @DELETE("/rest/mobile/devices/follows/{follower_id}")
    fun setDestroyFollower(
        @Path("follower_id") followerId: String,
    ):Call<GeneralHeaderEntry<SimpleResponseMemoryEntry<List<String>>>>

    /**
     * Evaluation routes take entity_name as their first path segment, so one method reaches
     * evaluations under whatever collection name the caller passes; this one fetches templates by
     * type and key.
     */
    @GET("/rest/{entity_name}/evaluations/templates/{entity_type}/{entity_key}")
    fun getActivityEvaluationTemplates(
        @Header("X-Auth-Token") token: String,
        @Path("entity_name") entityName: String,
        @Path("entity_type") entityType: String,
        @Path("entity_key") entityKey: String
    ):Call<GeneralHeaderEntry<EntityEvaluationFormListMemoryEntry>>

    /**
     * Evaluation forms for one concrete entity, addressed by its name, type, id and key.
     */
    @GET("/rest/{entity_name}/evaluations/forms/{entity_type}/{entity_id}/{entity_key}")
    fun getActivityEvaluationTypes(
        @Header("X-Auth-Token") token: String,
        @Path("entity_name") entityName: String,
        @Path("entity_type") entityType: String,
        @Path("entity_id") entityId: String,
        @Path("entity_key") entityKey: String
    ):Call<GeneralHeaderEntry<List<EntityEvaluationFormEntry>>>

    /**
     * Existing evaluations of an entity, using the same four path values as the form lookup plus
     * query filters.
     */
    @GET("/rest/{entity_name}/evaluations/{entity_type}/{entity_id}/{entity_key}")
    fun getActivityMetaforms(
        @Header("X-Auth-Token") token: String,
        @Path("entity_name") entityName: String,
        @Path("entity_type") entityType: String,
        @Path("entity_id") entityId: String,
        @Path("entity_key") entityKey: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<EntityEvaluationEntry>>>

    /**
     * Loads one evaluation for editing by its metaform id instead of the entity id.
     */
    @GET("/rest/{entity_name}/evaluations/edit/{entity_type}/{metaform_id}")
    fun getActivityEvaluationMetaForm(
        @Header("X-Auth-Token") token: String,
        @Path("entity_name") entityName: String,
        @Path("entity_type") entityType: String,
        @Path("metaform_id") metaformId: String
    ):Call<GeneralHeaderEntry<EntityEvaluationFormEntry>>

    /**
     * Creation addresses the entity id, while the save PUT below addresses a metaform id.
     */
    @POST("/rest/{entity_name}/evaluations/{entity_type}/{entity_id}")
    fun setActivityMetaformCreate(
        @Header("Content-Type") json: String,
        @Header("X-Auth-Token") token: String,
        @Path("entity_name") entityName: String,
        @Path("entity_type") entityType: String,
        @Path("entity_id") entityId: String,
        @Body body: RequestBody,
    ):Call<GeneralHeaderEntry<EntityEvaluationCreateMemoryEntry>>

    /**
     * Saves changes to an evaluation by its metaform id and answers with the map-typed
     * SimpleResponseMemoryEntry.
     */
    @PUT("/rest/{entity_name}/evaluations/{entity_type}/{metaform_id}")
    fun setActivityMetaformSave(
        @Header("Content-Type") json: String,
        @Header("X-Auth-Token") token: String,
        @Path("entity_name") entityName: String,
        @Path("entity_type") entityType: String,
        @Path("metaform_id") metaformId: String,
        @Body body: RequestBody
    ):Call<GeneralHeaderEntry<SimpleResponseMemoryEntry<Map<String, List<String>>>>>

    /**
     * Despite the read-style name, messages are requested with POST: the criteria go in the body,
     * the map adds query parameters, and no token is sent.
     */
    @POST("/rest/messages")
    fun getMessages(
        @Header("Content-Type") json: String,
        @Body body: RequestBody,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<MessageEntry>>>

    /**
     * Stores messages with the token; the payload is typed Any, so callers get no typed data back.
     */
    @POST("/rest/messages/store")
    fun setMessages(
        @Header("Content-Type") json: String,
        @Header("X-Auth-Token") token: String,
        @Body body: RequestBody,
    ):Call<GeneralHeaderEntry<Any>>

    /**
     * Uploads offline activity data; the response is parsed directly into SyncHeader rather than
     * into the GeneralHeaderEntry envelope used by the other calls.
     */
    @POST("/rest/activityOfflineSync")
    fun setSynchronize(
        @Header("Content-Type") json: String,
        @Header("X-Auth-Token") token: String,
        @Body body: RequestBody,
    ): Call<SyncHeader>
}
