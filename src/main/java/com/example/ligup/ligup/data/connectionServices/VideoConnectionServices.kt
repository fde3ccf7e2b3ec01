package com.example.ligup.ligup.data.connectionServices

import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.VideoEntry
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit endpoint for videos, optionally narrowed to an entity type and id.
 */
interface VideoConnectionServices {

    /**
     * The caller passes whole segments, "/<type>" and "/<id>", or "" to leave one out, so the
     * paths are not encoded (the slash must stay). The filter keys arrive already encoded
     * ("filters%5B%5D"), so the query map is not encoded again either.
     */
    @GET("/rest/videos{entity_type}{entity_id}")
    fun getVideos(
        @Path("entity_type", encoded = true) entityType: String,
        @Path("entity_id", encoded = true) entityId: String,
        @QueryMap(encoded = true) filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<VideoEntry>>>
}
