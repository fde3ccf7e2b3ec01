/*
 * Builds NewsConnectionServices for Koin by letting Retrofit implement the interface.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.data.connectionServices.NewsConnectionServices

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object NewsConnectionServicesFactory : (Scope, DefinitionParameters) -> NewsConnectionServices {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewsConnectionServices {
        // The Retrofit instance is resolved from the same Koin scope, so it must be registered
        // there; parameters is ignored.
        return scope.get<Retrofit>().create(NewsConnectionServices::class.java)
    }
}
