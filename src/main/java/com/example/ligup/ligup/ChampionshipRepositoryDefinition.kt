/*
 * Creates a ChampionshipRepository for Koin injection, taking ChampionshipRemoteDataSource and
 * ChampionshipLocalDataSource from the scope that invokes it.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.data.dataSources.localDataSources.ChampionshipLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ChampionshipRemoteDataSource
import com.example.ligup.ligup.domain.repositories.ChampionshipRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChampionshipRepositoryDefinition : Function2<Scope, DefinitionParameters, ChampionshipRepository> {
    /**
     * Because this is a Function2 object, it can be passed wherever Koin expects a definition
     * lambda; the remote source is resolved before the local one.
     */
    override fun invoke(
            p1: Scope,
            p2: DefinitionParameters
    ): ChampionshipRepository = ChampionshipRepository(p1.get<ChampionshipRemoteDataSource>(), p1.get<ChampionshipLocalDataSource>())
}
