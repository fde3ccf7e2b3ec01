package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentTimeSelectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition file for [ComplexRentTimeSelectionViewModel].
 */
val ComplexRentTimeSelectionViewModelDefinition: Scope.(parameters: DefinitionParameters) -> ComplexRentTimeSelectionViewModel = {

    ComplexRentTimeSelectionViewModel(
            get(ComplexUseCases::class))
}
