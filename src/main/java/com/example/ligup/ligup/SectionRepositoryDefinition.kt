/*
 * Koin definition that wires a SectionRepository to the section remote and local data sources
 * resolved from the scope.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.data.dataSources.localDataSources.SectionLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.SectionRemoteDataSource
import com.example.ligup.ligup.domain.repositories.SectionRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SectionRepositoryDefinition : Function2<Scope, DefinitionParameters, SectionRepository> {
    /**
     * The argument order follows the constructor: the remote data source first, then the local
     * one, both taken from p1.
     */
    override fun invoke(
            p1: Scope,
            p2: DefinitionParameters
    ): SectionRepository = SectionRepository(p1.get<SectionRemoteDataSource>(), p1.get<SectionLocalDataSource>())
}
