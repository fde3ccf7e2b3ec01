package com.example.ligup.ligup.data.connectionServices

import com.example.ligup.ligup.data.entities.ActivityModuleEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit endpoint for the activity modules. A module's own activities are served by
 * ActivityConnectionServices under /rest/activities/modules/{module_id}.
 */
interface ActivityModuleConnectionServices {

    /**
     * Each filter entry becomes a query parameter, and an empty map sends none.
     */
    @GET("/rest/activities/modules")
    fun getActivityModules(
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<ActivityModuleEntry>>>
}
