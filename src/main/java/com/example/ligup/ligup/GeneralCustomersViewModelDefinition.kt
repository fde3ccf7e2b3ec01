/*
 * Builds a GeneralCustomersViewModel for Koin with customer use cases from the scope and page
 * fixed at 1.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.customers.GeneralCustomersViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GeneralCustomersViewModelDefinition :
    Function2<Scope, DefinitionParameters, GeneralCustomersViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GeneralCustomersViewModel {
        // If the customer use-case type is not registered, the get() lookup throws and no view
        // model is built.
        return GeneralCustomersViewModel(
             customerUseCases = p1.get(),
             page = 1
        )
    }
}
