package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.MapUseCases
import com.example.ligup.ligup.viewModels.modules.maps.GeneralMapsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition file for [GeneralMapsViewModel].
 */
val GeneralMapsViewModelDefinition: Scope.(parameters: DefinitionParameters) -> GeneralMapsViewModel = {

    GeneralMapsViewModel(
            get(MapUseCases::class))
}
