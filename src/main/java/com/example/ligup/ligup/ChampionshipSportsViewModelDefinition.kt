/*
 * Gives Koin a ChampionshipSportsViewModel made from the ChampionshipUseCases in the resolving
 * scope and the constant 1.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.viewModels.modules.championships.sports.ChampionshipSportsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChampionshipSportsViewModelDefinition : (Scope, DefinitionParameters) -> ChampionshipSportsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChampionshipSportsViewModel {
        // Koin throws at this lookup if ChampionshipUseCases is not defined for the scope, and the
        // view model is then not built.
        val useCases = scope.get<ChampionshipUseCases>()
        return ChampionshipSportsViewModel(
            championshipUseCases = useCases,
            1
        )
    }
}
