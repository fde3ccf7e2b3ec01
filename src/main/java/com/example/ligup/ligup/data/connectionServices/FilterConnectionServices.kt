package com.example.ligup.ligup.data.connectionServices

import com.example.ligup.ligup.data.entities.FilterPlacementHeaderMemoryEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit endpoint for the filter placements of one screen location on one platform.
 */
interface FilterConnectionServices {

    /**
     * Both values are required path segments and are percent-encoded. A slash inside one of them
     * cannot split the route.
     */
    @GET("/rest/filters/{location}/{platform}")
    fun getGeneralFilters(
        @Path("location") location: String,
        @Path("platform") platform: String
    ):Call<GeneralHeaderEntry<List<FilterPlacementHeaderMemoryEntry>>>
}
