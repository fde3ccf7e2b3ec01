/*
 * Retrofit declaration of one tokenless request that lists all sections inside the shared
 * GeneralHeaderEntry envelope.
 */
package com.example.ligup.ligup.data.connectionServices

import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.SectionEntry
import retrofit2.Call
import retrofit2.http.GET

interface SectionConnectionServices {

    @GET("/rest/sections")
    fun getSections():Call<GeneralHeaderEntry<List<SectionEntry>>>

}
