/*
 * Builds AlbumConnectionServices for Koin by letting Retrofit implement the interface.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.data.connectionServices.AlbumConnectionServices

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object AlbumConnectionServicesFactory : (Scope, DefinitionParameters) -> AlbumConnectionServices {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AlbumConnectionServices {
        // The Retrofit instance is resolved from the same Koin scope, so it must be registered
        // there; parameters is ignored.
        return scope.get<Retrofit>().create(AlbumConnectionServices::class.java)
    }
}
