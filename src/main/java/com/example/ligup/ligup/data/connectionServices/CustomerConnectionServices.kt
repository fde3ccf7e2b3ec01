package com.example.ligup.ligup.data.connectionServices

import com.example.ligup.ligup.data.entities.CustomerEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints for the customers (clients) the app can switch between.
 */
interface CustomerConnectionServices {

    /**
     * Paged with the "page" filter.
     */
    @GET("/rest/customers")
    fun getCustomers(
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<CustomerEntry>>>

    /**
     * The customers a user belongs to, chosen with the "username" filter.
     */
    @GET("/rest/users/customers")
    fun getUserCustomers(
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<CustomerEntry>>>
}
