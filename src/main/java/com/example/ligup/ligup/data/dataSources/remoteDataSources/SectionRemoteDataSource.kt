/*
 * Fetches the section list from the remote service and returns its header-wrapped result,
 * suspending the caller until the response arrives.
 */
package com.example.ligup.ligup.data.dataSources.remoteDataSources

import com.example.ligup.ligup.data.connectionServices.SectionConnectionServices
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.SectionEntry
import com.example.ligup.ligup.generalUtil.await

open class SectionRemoteDataSource(
    private val sectionConnectionServices: SectionConnectionServices
){

    suspend fun getSections(): GeneralHeaderEntry<List<SectionEntry>> {
        // The !! throws NullPointerException when await yields null.
        return sectionConnectionServices.getSections().await()!!
    }
}
