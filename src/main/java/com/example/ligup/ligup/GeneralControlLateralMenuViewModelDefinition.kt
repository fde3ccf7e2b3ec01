package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.viewModels.components.lateralMenu.GeneralControlLateralMenuViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition file for [GeneralControlLateralMenuViewModel].
 */
val GeneralControlLateralMenuViewModelDefinition: Scope.(parameters: DefinitionParameters) -> GeneralControlLateralMenuViewModel = {

    GeneralControlLateralMenuViewModel(
            get(GeneralUseCases::class))
}
