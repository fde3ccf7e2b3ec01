/*
 * Builds a NewsRepository on demand for Koin from the news remote and local data sources in the
 * current scope.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.data.dataSources.localDataSources.NewsLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.NewsRemoteDataSource
import com.example.ligup.ligup.domain.repositories.NewsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewsRepositoryDefinition : Function2<Scope, DefinitionParameters, NewsRepository> {
    /**
     * If either data source has no definition, Koin's get throws before the repository is
     * constructed.
     */
    override fun invoke(
            p1: Scope,
            p2: DefinitionParameters
    ): NewsRepository = NewsRepository(p1.get<NewsRemoteDataSource>(), p1.get<NewsLocalDataSource>())
}
