/*
 * Koin definition that constructs a GeneralTermOfConditionsViewModel, taking its sole dependency
 * from the scope it receives.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.components.login.termsOfConditions.GeneralTermOfConditionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralTermOfConditionsViewModelDefinition : Function2<Scope, DefinitionParameters, GeneralTermOfConditionsViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GeneralTermOfConditionsViewModel {
        // The lookup type comes from the constructor's parameter, so a definition for that type
        // must exist.
        return  GeneralTermOfConditionsViewModel(p1.get())
    }
}
