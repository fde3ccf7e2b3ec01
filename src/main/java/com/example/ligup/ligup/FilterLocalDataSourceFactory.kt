/*
 * Builds FilterLocalDataSource for Koin as a definition function.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.data.dataSources.localDataSources.FilterLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilterLocalDataSourceFactory : (Scope, DefinitionParameters) -> FilterLocalDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterLocalDataSource {
        // The constructor's single argument comes from the scope, its type inferred from the
        // constructor parameter; parameters is ignored.
        return FilterLocalDataSource(scope.get())
    }
}
