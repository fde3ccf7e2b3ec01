/*
 * Builds a ChampionshipAthleteDetailViewModel for Koin by taking ChampionshipUseCases from the
 * resolving scope and passing it to the constructor.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.athletes.athletesDetail.ChampionshipAthleteDetailViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements Koin's definition function type, so this stateless singleton object can be used
 * wherever a definition lambda is expected.
 */
internal object ChampionshipAthleteDetailViewModelDefinition : (Scope, DefinitionParameters) -> ChampionshipAthleteDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChampionshipAthleteDetailViewModel {
        val useCases = scope.get<ChampionshipUseCases>()
        return ChampionshipAthleteDetailViewModel(
            championshipUseCases = useCases
        )
    }
}
