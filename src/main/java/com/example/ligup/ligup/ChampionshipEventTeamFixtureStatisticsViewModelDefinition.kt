/*
 * Supplies Koin with a ChampionshipEventTeamFixtureStatisticsViewModel built from the
 * ChampionshipUseCases resolved in the scope given to invoke.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.statistics.ChampionshipEventTeamFixtureStatisticsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a singleton object implementing (Scope, DefinitionParameters) ->
 * ChampionshipEventTeamFixtureStatisticsViewModel, it holds no state, and each call to invoke
 * returns a new instance.
 */
internal object ChampionshipEventTeamFixtureStatisticsViewModelDefinition : (Scope, DefinitionParameters) -> ChampionshipEventTeamFixtureStatisticsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChampionshipEventTeamFixtureStatisticsViewModel {
        val useCases = scope.get<ChampionshipUseCases>()
        return ChampionshipEventTeamFixtureStatisticsViewModel(
            championshipUseCases = useCases
        )
    }
}
