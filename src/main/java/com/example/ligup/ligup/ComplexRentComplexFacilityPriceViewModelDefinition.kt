package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentComplexFacilityPriceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition file for [ComplexRentComplexFacilityPriceViewModel].
 */
val ComplexRentComplexFacilityPriceViewModelDefinition: Scope.(parameters: DefinitionParameters) -> ComplexRentComplexFacilityPriceViewModel = {

    ComplexRentComplexFacilityPriceViewModel(
            get(ComplexUseCases::class))
}
