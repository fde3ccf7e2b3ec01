/*
 * Wraps each ComplexConnectionServices call in a suspend function that awaits the call and returns
 * its result as a non-null GeneralHeaderEntry. Read methods pass ids and filter maps straight
 * through to the service. Write methods take a raw string body and turn it into an OkHttp request
 * body tagged with the shared contentType. They also pass that same contentType to the service as
 * a separate argument. The only state is the injected service and that constant, so the methods
 * need no call order.
 */
package com.example.ligup.ligup.data.dataSources.remoteDataSources

import com.example.ligup.ligup.data.connectionServices.ComplexConnectionServices
import com.example.ligup.ligup.data.entities.ComplexEntry
import com.example.ligup.ligup.data.entities.ComplexFacilityPriceMemoryEntry
import com.example.ligup.ligup.data.entities.ComplexRentTimeTagMemoryEntry
import com.example.ligup.ligup.data.entities.ComplexReservationMemoryEntry
import com.example.ligup.ligup.data.entities.ComplexUserCheckMemoryEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.UserEntry
import com.example.ligup.ligup.generalUtil.await
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ComplexRemoteDataSource(private val complexConnectionServices: ComplexConnectionServices) {
    /**
     * Each write method uses this twice: once as a plain string argument to the service, and once,
     * parsed by toMediaTypeOrNull, as the media type of the request body.
     */
    private val contentType = "application/json"
    /**
     * Every method ends in !!, so a null awaited result throws NullPointerException in the caller
     * instead of being returned as null.
     */
    suspend fun getComplexTags(): GeneralHeaderEntry<Map<String, String>>
            = complexConnectionServices.getComplexTags().await()!!
    suspend fun getComplex(filters: Map<String, String>): GeneralHeaderEntry<List<ComplexEntry>>
            = complexConnectionServices.getComplex(filters).await()!!
    suspend fun getComplexTimeRanges(complexId: String, filters: Map<String, String>): GeneralHeaderEntry<Map<String, String>>
            = complexConnectionServices.getComplexTimeRanges(complexId, filters).await()!!
    suspend fun getComplexTimeTags(complexId: String, filters: Map<String, String>): GeneralHeaderEntry<Map<String, ComplexRentTimeTagMemoryEntry>>
        = complexConnectionServices.getComplexTimeTags(complexId, filters).await()!!
    suspend fun getComplexFacilities(complexId: String, filters: Map<String, String>): GeneralHeaderEntry<ComplexFacilityPriceMemoryEntry>
            = complexConnectionServices.getComplexFacilities(complexId, filters).await()!!
    suspend fun getComplexFacilityPrices(complexId: String, facilityId: String, filters: Map<String, String>): GeneralHeaderEntry<Map<String, String>>
            = complexConnectionServices.getComplexFacilityPrices(complexId, facilityId, filters).await()!!
    suspend fun getComplexUserCheck(filters: Map<String, String>): GeneralHeaderEntry<ComplexUserCheckMemoryEntry>
            = complexConnectionServices.getComplexUserCheck(filters).await()!!
    /**
     * The body string is not checked here; it is wrapped as-is into a request body with the JSON
     * media type.
     */
    suspend fun setComplexUser(body: String): GeneralHeaderEntry<UserEntry> = complexConnectionServices.setComplexUser(contentType,
        body.toRequestBody(contentType.toMediaTypeOrNull())).await()!!
    /**
     * Builds the body the same way as setComplexUser, with idUser passed between the content type
     * and the body.
     */
    suspend fun setComplexUserEdit(idUser: String, body: String): GeneralHeaderEntry<UserEntry>
            = complexConnectionServices.setComplexUserEdit(contentType, idUser,
        body.toRequestBody(contentType.toMediaTypeOrNull())).await()!!
    suspend fun setComplexTimeAssignations(body:String): GeneralHeaderEntry<ComplexReservationMemoryEntry>
            = complexConnectionServices.setComplexTimeAssignations(contentType,
        body.toRequestBody(contentType.toMediaTypeOrNull())).await()!!

}
