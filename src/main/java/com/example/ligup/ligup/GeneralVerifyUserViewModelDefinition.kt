/*
 * Builds a GeneralVerifyUserViewModel for Koin using the same general and activity use-case
 * lookups as the splash definition.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.components.findUser.verify.GeneralVerifyUserViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GeneralVerifyUserViewModelDefinition: Function2<Scope, DefinitionParameters, GeneralVerifyUserViewModel>{
    override fun invoke(p1: Scope, p2: DefinitionParameters): GeneralVerifyUserViewModel {
        // Every invoke constructs a new view model; whether it is reused depends on how the
        // definition is registered in Koin.
        return GeneralVerifyUserViewModel(
            generalUseCases = p1.get(),
            activitiesUseCases = p1.get()
        )
    }
}
