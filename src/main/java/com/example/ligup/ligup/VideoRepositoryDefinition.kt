/*
 * Produces a VideoRepository for Koin by getting the video remote and local data sources from the
 * scope passed in.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.data.dataSources.localDataSources.VideoLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.VideoRemoteDataSource
import com.example.ligup.ligup.domain.repositories.VideoRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VideoRepositoryDefinition : Function2<Scope, DefinitionParameters, VideoRepository> {
    /**
     * Both lookups use the same scope p1, so the data sources come from wherever that scope's
     * definitions resolve them.
     */
    override fun invoke(
            p1: Scope,
            p2: DefinitionParameters
    ): VideoRepository = VideoRepository(p1.get<VideoRemoteDataSource>(), p1.get<VideoLocalDataSource>())
}
