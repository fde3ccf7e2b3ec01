package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentResumeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition file for [ComplexRentResumeViewModel].
 */
val ComplexRentResumeViewModelDefinition: Scope.(parameters: DefinitionParameters) -> ComplexRentResumeViewModel = {

    ComplexRentResumeViewModel(
            get(ComplexUseCases::class))
}
