package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.viewModels.modules.complexes.ComplexFinderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition file for [ComplexFinderViewModel].
 */
val ComplexFinderViewModelDefinition: Scope.(parameters: DefinitionParameters) -> ComplexFinderViewModel = {

    ComplexFinderViewModel(
            get(ComplexUseCases::class))
}
