/*
 * Builds a ChampionshipEventsViewModel for Koin from the scope's ChampionshipUseCases and a
 * hard-coded second argument.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.viewModels.modules.championships.events.ChampionshipEventsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChampionshipEventsViewModelDefinition : (Scope, DefinitionParameters) -> ChampionshipEventsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChampionshipEventsViewModel {
        val useCases = scope.get<ChampionshipUseCases>()
        // The second argument is always the literal 1, whatever the scope, so every instance made
        // here starts with the same value.
        return ChampionshipEventsViewModel(
            championshipUseCases = useCases,
            1
        )
    }
}
