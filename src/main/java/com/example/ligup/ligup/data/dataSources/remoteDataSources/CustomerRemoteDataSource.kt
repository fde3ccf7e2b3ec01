/*
 * Fetches customer lists remotely: each method forwards the filter map unchanged to
 * CustomerConnectionServices, suspends on await and returns the wrapped list.
 */
package com.example.ligup.ligup.data.dataSources.remoteDataSources

import com.example.ligup.ligup.data.connectionServices.CustomerConnectionServices
import com.example.ligup.ligup.data.entities.CustomerEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.generalUtil.await

open class CustomerRemoteDataSource (private val customerConnectionServices: CustomerConnectionServices){
    /**
     * If await yields null, !! throws NullPointerException instead of returning null.
     */
    suspend fun getUserCustomers(filters: Map<String,String>): GeneralHeaderEntry<List<CustomerEntry>> = customerConnectionServices.getUserCustomers(filters).await()!!
    suspend fun getCustomers(filters: Map<String,String>): GeneralHeaderEntry<List<CustomerEntry>> = customerConnectionServices.getCustomers(filters).await()!!
}
