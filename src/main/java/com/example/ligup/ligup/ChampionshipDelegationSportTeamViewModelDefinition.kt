/*
 * Supplies Koin with a ChampionshipDelegationSportTeamViewModel built from ChampionshipUseCases
 * resolved in the given scope and a constant second argument.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.teams.ChampionshipDelegationSportTeamViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChampionshipDelegationSportTeamViewModelDefinition : (Scope, DefinitionParameters) -> ChampionshipDelegationSportTeamViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChampionshipDelegationSportTeamViewModel {
        // If no ChampionshipUseCases is reachable from this scope, Koin throws its
        // missing-definition exception here and no view model is created.
        val useCases = scope.get<ChampionshipUseCases>()
        return ChampionshipDelegationSportTeamViewModel(
            championshipUseCases = useCases,
            1
        )
    }
}
