package com.example.ligup.ligup.data.dataSources.remoteDataSources

import com.example.ligup.ligup.data.connectionServices.ActivityModuleConnectionServices
import com.example.ligup.ligup.data.entities.ActivityModuleEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.generalUtil.await

/**
 * Remote data source class that will manage the connection with the Ligup's backend.
 *
 * @property activityModuleConnectionServices [ActivityModuleConnectionServices]
 */
class ActivityModuleRemoteDataSource(
    private val activityModuleConnectionServices: ActivityModuleConnectionServices
) {
    /**
     * Method in charge of requesting Ligup API activities modules.
     *
     * @param filters [Map] of filters injected to the HTTP request
     * @return [GeneralHeaderEntry] entry including headers and body with a list of [ActivityModuleEntry]
     */
    suspend fun getActivityModules(filters: Map<String, String>) =
        activityModuleConnectionServices
            .getActivityModules(filters)
            .await()!!
}
