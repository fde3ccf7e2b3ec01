/*
 * Creates a ChampionshipEventCalendarViewModel for Koin, injecting only the ChampionshipUseCases
 * resolved from the scope passed to invoke.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar.ChampionshipEventCalendarViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChampionshipEventCalendarViewModelDefinition : (Scope, DefinitionParameters) -> ChampionshipEventCalendarViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChampionshipEventCalendarViewModel {
        // scope.get finds the dependency through the given scope, so the use cases come from
        // whichever scope Koin resolves this view model in.
        val useCases = scope.get<ChampionshipUseCases>()
        return ChampionshipEventCalendarViewModel(
            championshipUseCases = useCases
        )
    }
}
