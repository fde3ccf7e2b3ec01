/*
 * Creates a ChampionshipsViewModel for Koin using the scope's ChampionshipUseCases and a fixed
 * integer argument.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.viewModels.modules.championships.ChampionshipsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The object is a stateless function with Koin's definition signature, so one shared instance can
 * serve every resolution.
 */
internal object ChampionshipsViewModelDefinition : (Scope, DefinitionParameters) -> ChampionshipsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChampionshipsViewModel {
        val useCases = scope.get<ChampionshipUseCases>()
        return ChampionshipsViewModel(
            championshipUseCases = useCases,
            1
        )
    }
}
