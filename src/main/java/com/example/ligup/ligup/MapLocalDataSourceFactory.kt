/*
 * Builds MapLocalDataSource for Koin as a definition function.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.data.dataSources.localDataSources.MapLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MapLocalDataSourceFactory : (Scope, DefinitionParameters) -> MapLocalDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MapLocalDataSource {
        // The constructor's single argument comes from the scope, its type inferred from the
        // constructor parameter; parameters is ignored.
        return MapLocalDataSource(scope.get())
    }
}
