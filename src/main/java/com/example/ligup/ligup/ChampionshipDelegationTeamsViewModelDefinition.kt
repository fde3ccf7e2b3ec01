/*
 * Creates a ChampionshipDelegationTeamsViewModel for Koin, giving it the scope's
 * ChampionshipUseCases and the literal 1.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.teams.classification.ChampionshipDelegationTeamsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is a function value of type (Scope, DefinitionParameters) ->
 * ChampionshipDelegationTeamsViewModel, so it can be passed to Koin wherever a definition lambda
 * is accepted.
 */
internal object ChampionshipDelegationTeamsViewModelDefinition : (Scope, DefinitionParameters) -> ChampionshipDelegationTeamsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChampionshipDelegationTeamsViewModel {
        val useCases = scope.get<ChampionshipUseCases>()
        return ChampionshipDelegationTeamsViewModel(
            championshipUseCases = useCases,
            1
        )
    }
}
