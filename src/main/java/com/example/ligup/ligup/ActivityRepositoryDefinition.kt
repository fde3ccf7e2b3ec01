/*
 * Creates an ActivityRepository for Koin from the ActivityRemoteDataSource and
 * ActivityLocalDataSource found in the given scope.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ActivityRemoteDataSource
import com.example.ligup.ligup.domain.repositories.ActivityRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActivityRepositoryDefinition : Function2<Scope, DefinitionParameters, ActivityRepository> {
    /**
     * Both sources are looked up in p1 on each call, so whether they are shared instances depends
     * on how they are registered in Koin.
     */
    override fun invoke(
            p1: Scope,
            p2: DefinitionParameters
    ): ActivityRepository = ActivityRepository(p1.get<ActivityRemoteDataSource>(), p1.get<ActivityLocalDataSource>())
}
