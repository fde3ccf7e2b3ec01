package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentUserCheckViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition file for [ComplexRentUserCheckViewModel].
 */
val ComplexRentUserCheckViewModelDefinition: Scope.(parameters: DefinitionParameters) -> ComplexRentUserCheckViewModel = {

    ComplexRentUserCheckViewModel(
            get(GeneralUseCases::class),
            get(ComplexUseCases::class))
}
