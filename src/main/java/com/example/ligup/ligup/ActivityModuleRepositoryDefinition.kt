/*
 * Builds an ActivityModuleRepository for Koin by resolving its remote and local data sources from
 * the scope that calls it.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityModuleLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ActivityModuleRemoteDataSource
import com.example.ligup.ligup.domain.repositories.ActivityModuleRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActivityModuleRepositoryDefinition : Function2<Scope, DefinitionParameters, ActivityModuleRepository> {
    /**
     * The remote source goes first and the local one second, matching the constructor's order;
     * Koin's get throws if either type has no definition.
     */
    override fun invoke(
            p1: Scope,
            p2: DefinitionParameters
    ): ActivityModuleRepository = ActivityModuleRepository(p1.get<ActivityModuleRemoteDataSource>(), p1.get<ActivityModuleLocalDataSource>())
}
