package com.example.ligup.ligup.data.connectionServices

import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.MapItemMemoryEntry
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit endpoint for the map markers of one location (screen).
 */
interface MapConnectionServices {

    /**
     * The filters carry latitude, longitude and distance of the searched area.
     */
    @GET("/rest/maps/{location}")
    fun getMapItems(
        @Path("location") location: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<MapItemMemoryEntry>>>
}
