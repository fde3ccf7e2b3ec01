package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.SectionUseCases
import com.example.ligup.ligup.viewModels.GeneralHomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition file for [GeneralHomeViewModel].
 */
val GeneralHomeViewModelDefinition: Scope.(parameters: DefinitionParameters) -> GeneralHomeViewModel = {

    GeneralHomeViewModel(
            get(SectionUseCases::class))
}
