package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.viewModels.modules.complexes.complex.ComplexComplexesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition file for [ComplexComplexesViewModel].
 */
val ComplexComplexesViewModelDefinition: Scope.(parameters: DefinitionParameters) -> ComplexComplexesViewModel = {

    ComplexComplexesViewModel(
            get(ComplexUseCases::class),
            1)
}
