/*
 * Produces a ChampionshipDelegationViewModel for Koin from the ChampionshipUseCases in the
 * resolving scope and a fixed integer.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.viewModels.modules.championships.delegations.ChampionshipDelegationViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChampionshipDelegationViewModelDefinition : (Scope, DefinitionParameters) -> ChampionshipDelegationViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChampionshipDelegationViewModel {
        val useCases = scope.get<ChampionshipUseCases>()
        // The named argument comes first and the literal 1 follows by position; Kotlin allows this
        // mix only because the named argument is in its own position.
        return ChampionshipDelegationViewModel(
            championshipUseCases = useCases,
            1
        )
    }
}
