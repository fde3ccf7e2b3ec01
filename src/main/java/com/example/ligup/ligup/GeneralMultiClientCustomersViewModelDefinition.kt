/*
 * Supplies Koin with a GeneralMultiClientCustomersViewModel built by its no-argument constructor,
 * taking nothing from the scope.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.components.login.multiClients.GeneralMultiClientCustomersViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralMultiClientCustomersViewModelDefinition : (Scope, DefinitionParameters) -> GeneralMultiClientCustomersViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GeneralMultiClientCustomersViewModel {
        // A new instance is created on every invoke.
        return GeneralMultiClientCustomersViewModel()
    }
}
