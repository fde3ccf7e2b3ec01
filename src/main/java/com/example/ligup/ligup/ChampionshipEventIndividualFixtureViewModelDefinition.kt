/*
 * Koin factory function that builds the individual-fixture view model with its
 * ChampionshipUseCases dependency taken from the scope; the definition parameters passed in are
 * never read.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar.fixtureDetail.individual.ChampionshipEventIndividualFixtureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChampionshipEventIndividualFixtureViewModelDefinition: Function2<Scope, DefinitionParameters, ChampionshipEventIndividualFixtureViewModel> {
    /**
     * Each call builds a new view model, and the use case is looked up by class alone, with no
     * qualifier or parameters.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ChampionshipEventIndividualFixtureViewModel = ChampionshipEventIndividualFixtureViewModel(
        championshipUseCases = (scope.get(ChampionshipUseCases::class, null, null))
    )
}
