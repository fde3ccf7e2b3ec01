/*
 * Builds a ChampionshipAthletesViewModel for Koin from the ChampionshipUseCases found in the
 * resolving scope, plus a fixed integer.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.athletes.ChampionshipAthletesViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChampionshipAthletesViewModelDefinition : (Scope, DefinitionParameters) -> ChampionshipAthletesViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChampionshipAthletesViewModel {
        val useCases = scope.get<ChampionshipUseCases>()
        // The positional 1 is a constant, so every instance built here gets the same value
        // whatever scope resolves it.
        return ChampionshipAthletesViewModel(
            championshipUseCases = useCases,
            1
        )
    }
}
