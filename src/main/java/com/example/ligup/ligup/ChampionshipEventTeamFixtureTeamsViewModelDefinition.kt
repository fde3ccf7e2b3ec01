/*
 * Creates a ChampionshipEventTeamFixtureTeamsViewModel for Koin and wires in the
 * ChampionshipUseCases found through the resolving scope.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.teams.ChampionshipEventTeamFixtureTeamsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChampionshipEventTeamFixtureTeamsViewModelDefinition : (Scope, DefinitionParameters) -> ChampionshipEventTeamFixtureTeamsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChampionshipEventTeamFixtureTeamsViewModel {
        val useCases = scope.get<ChampionshipUseCases>()
        // A new view model is constructed on each invoke, so any sharing of one instance across
        // callers comes from Koin's caching, not from this object.
        return ChampionshipEventTeamFixtureTeamsViewModel(
            championshipUseCases = useCases
        )
    }
}
