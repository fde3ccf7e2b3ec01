/*
 * Describes the complex calls as Retrofit methods that return unsent `Call`s. Reads take a filter
 * map that becomes the query string and are keyed by complex id and, for prices, by facility id.
 * Writes take a prebuilt RequestBody plus the Content-Type value supplied by the caller. They
 * create or edit a user and post time assignations, and the reply holds the stored UserEntry or
 * the resulting reservation.
 */
package com.example.ligup.ligup.data.connectionServices

import com.example.ligup.ligup.data.entities.ComplexEntry
import com.example.ligup.ligup.data.entities.ComplexFacilityPriceMemoryEntry
import com.example.ligup.ligup.data.entities.ComplexRentTimeTagMemoryEntry
import com.example.ligup.ligup.data.entities.ComplexReservationMemoryEntry
import com.example.ligup.ligup.data.entities.ComplexUserCheckMemoryEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.UserEntry
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints for sports complexes, their rentable time slots and facilities, and the
 * users and reservations of a rent. No call takes an auth token.
 */
interface ComplexConnectionServices {

    /**
     * The tags come as a map from tag key to label.
     */
    @GET("/rest/complexes/tags")
    fun getComplexTags():Call<GeneralHeaderEntry<Map<String, String>>>

    /**
     * The complex list. An empty filter map sends no query parameters.
     */
    @GET("/rest/complexes")
    fun getComplex(
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<ComplexEntry>>>

    /**
     * Time ranges arrive as a plain string-to-string map, not as typed entries.
     */
    @GET("/rest/complexes/{complex_id}/time_ranges")
    fun getComplexTimeRanges(
        @Path("complex_id") complexId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<Map<String, String>>>

    /**
     * Each time tag key maps to a ComplexRentTimeTagMemoryEntry.
     */
    @GET("/rest/complexes/{complex_id}/time_tags")
    fun getComplexTimeTags(
        @Path("complex_id") complexId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<Map<String, ComplexRentTimeTagMemoryEntry>>>

    /**
     * It returns one ComplexFacilityPriceMemoryEntry object for the complex, not a list.
     */
    @GET("/rest/complexes/{complex_id}/facilities")
    fun getComplexFacilities(
        @Path("complex_id") complexId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<ComplexFacilityPriceMemoryEntry>>

    /**
     * Prices of one facility, returned as a string-to-string map.
     */
    @GET("/rest/complexes/{complex_id}/facilities/{facility_id}/prices")
    fun getComplexFacilityPrices(
        @Path("complex_id") complexId: String,
        @Path("facility_id") facilityId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<Map<String, String>>>

    /**
     * The filters carry rut, birthdate and country_id of the person to check.
     */
    @GET("/rest/complexes/users/check")
    fun getComplexUserCheck(
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<ComplexUserCheckMemoryEntry>>

    /**
     * POST creates the user, while PUT below edits an existing one by id. Both reply with the
     * stored UserEntry.
     */
    @POST("/rest/complexes/users")
    fun setComplexUser(
        @Header("Content-Type") json: String,
        @Body body: RequestBody
    ):Call<GeneralHeaderEntry<UserEntry>>

    /**
     * The user id goes in the path. Retrofit encodes it, so it must be a single segment.
     */
    @PUT("/rest/complexes/users/{user_id}")
    fun setComplexUserEdit(
        @Header("Content-Type") json: String,
        @Path("user_id") userId: String,
        @Body body: RequestBody
    ):Call<GeneralHeaderEntry<UserEntry>>

    /**
     * The reply is the reservation created from the posted time assignations.
     */
    @POST("/rest/complexes/time_assignations")
    fun setComplexTimeAssignations(
        @Header("Content-Type") json: String,
        @Body body: RequestBody
    ):Call<GeneralHeaderEntry<ComplexReservationMemoryEntry>>
}
