/*
 * Supplies Koin with an AlbumRepository built from the album remote and local data sources
 * resolved in the scope.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.data.dataSources.localDataSources.AlbumLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.AlbumRemoteDataSource
import com.example.ligup.ligup.domain.repositories.AlbumRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AlbumRepositoryDefinition : Function2<Scope, DefinitionParameters, AlbumRepository> {
    /**
     * Lookup is by type, so both data source classes must have definitions that p1 can reach, or
     * Koin's get throws.
     */
    override fun invoke(
            p1: Scope,
            p2: DefinitionParameters
    ): AlbumRepository = AlbumRepository(p1.get<AlbumRemoteDataSource>(), p1.get<AlbumLocalDataSource>())
}
