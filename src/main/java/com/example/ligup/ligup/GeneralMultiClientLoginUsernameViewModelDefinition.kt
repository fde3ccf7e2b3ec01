/*
 * Builds a GeneralMultiClientLoginUsernameViewModel for Koin and injects CustomerUseCases from the
 * given scope, not the ChampionshipUseCases that the other definitions use.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.CustomerUseCases
import com.example.ligup.ligup.viewModels.components.login.multiClients.GeneralMultiClientLoginUsernameViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralMultiClientLoginUsernameViewModelDefinition : (Scope, DefinitionParameters) -> GeneralMultiClientLoginUsernameViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GeneralMultiClientLoginUsernameViewModel {
        // Koin throws here if no CustomerUseCases is reachable from the scope, so construction
        // depends on that definition being registered.
        val useCases = scope.get<CustomerUseCases>()
        return GeneralMultiClientLoginUsernameViewModel(
            customerUseCases = useCases
        )
    }
}
