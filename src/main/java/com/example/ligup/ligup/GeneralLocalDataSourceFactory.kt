/*
 * Builds GeneralLocalDataSource for Koin as a definition function.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.data.dataSources.localDataSources.GeneralLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralLocalDataSourceFactory : (Scope, DefinitionParameters) -> GeneralLocalDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GeneralLocalDataSource {
        // The constructor's single argument comes from the scope, its type inferred from the
        // constructor parameter; parameters is ignored.
        return GeneralLocalDataSource(scope.get())
    }
}
