/*
 * Builds a ChampionshipEventPositionViewModel for Koin whose only dependency is the
 * ChampionshipUseCases resolved from the calling scope.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.position.ChampionshipEventPositionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChampionshipEventPositionViewModelDefinition : (Scope, DefinitionParameters) -> ChampionshipEventPositionViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChampionshipEventPositionViewModel {
        // If no ChampionshipUseCases definition can be found from this scope, Koin throws here and
        // the constructor is never reached.
        val useCases = scope.get<ChampionshipUseCases>()
        return ChampionshipEventPositionViewModel(
            championshipUseCases = useCases
        )
    }
}
