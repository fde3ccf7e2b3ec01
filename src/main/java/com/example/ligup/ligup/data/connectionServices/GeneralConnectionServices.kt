package com.example.ligup.ligup.data.connectionServices

import com.example.ligup.ligup.data.entities.CreateActivityRegistrationMemoryEntry
import com.example.ligup.ligup.data.entities.CustomerMetadataTermOfServicesMemoryEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.MobileAppSyncMemoryEntry
import com.example.ligup.ligup.data.entities.SimpleResponseMemoryEntry
import com.example.ligup.ligup.data.entities.UserEntry
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit endpoints for device registration, login, password recovery, terms of service, the
 * registration form configuration and user lookup and edit. Bodies are prebuilt JSON, so each
 * caller also passes the Content-Type header.
 */
interface GeneralConnectionServices {

    /**
     * Body: device_os, app_version, device_id and customer_id. The reply carries the app
     * configuration (base url, storage keys).
     */
    @POST("/rest/mobile/devices")
    fun setRegisterDevice(
        @Header("Content-Type") json: String,
        @Body body: RequestBody
    ):Call<GeneralHeaderEntry<MobileAppSyncMemoryEntry>>

    /**
     * Body: username and password. The returned user holds the api_token used as X-Auth-Token.
     */
    @POST("/rest/login")
    fun getUserLogin(
        @Header("Content-Type") json: String,
        @Body body: RequestBody
    ):Call<GeneralHeaderEntry<UserEntry>>

    /**
     * Body: rut.
     */
    @POST("/rest/password/recover")
    fun getRecoverPassword(
        @Header("Content-Type") json: String,
        @Body body: RequestBody
    ):Call<GeneralHeaderEntry<SimpleResponseMemoryEntry<String>>>

    /**
     * Reading the terms needs no token. Accepting them, in setTermOfServices, needs one.
     */
    @GET("/rest/terms_of_service")
    fun getTermOfServices():Call<GeneralHeaderEntry<CustomerMetadataTermOfServicesMemoryEntry>>

    /**
     * Accepts the terms for the token's user. No body is given, so Retrofit sends an empty one.
     */
    @PUT("/rest/terms_of_service")
    fun setTermOfServices(
        @Header("X-Auth-Token") token: String
    ):Call<GeneralHeaderEntry<String>>

    /**
     * Takes no token and no body. The reply configures the registration form.
     */
    @GET("/rest/users/registration_configuration")
    fun getRegistrationConfiguration():Call<GeneralHeaderEntry<CreateActivityRegistrationMemoryEntry>>

    /**
     * Body: rut.
     */
    @POST("/rest/users/search/rut")
    fun getParticipantByRut(
        @Header("Content-Type") json: String,
        @Header("X-Auth-Token") token: String,
        @Body body: RequestBody
    ):Call<GeneralHeaderEntry<UserEntry>>

    /**
     * Body: search, the text matched against the names.
     */
    @POST("/rest/users/search/name")
    fun getParticipantByName(
        @Header("Content-Type") json: String,
        @Header("X-Auth-Token") token: String,
        @Body body: RequestBody
    ):Call<GeneralHeaderEntry<List<UserEntry>>>

    /**
     * The only user edit here that needs both the Content-Type and the X-Auth-Token header. The
     * complex user edit takes no token.
     */
    @PUT("/rest/users/{user_id}")
    fun setProfileUserEdit(
        @Header("Content-Type") json: String,
        @Header("X-Auth-Token") token: String,
        @Path("user_id") userId: String,
        @Body body: RequestBody
    ):Call<GeneralHeaderEntry<UserEntry>>
}
