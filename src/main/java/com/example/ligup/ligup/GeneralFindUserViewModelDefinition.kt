/*
 * Builds a GeneralFindUserViewModel for Koin, whose only dependency is the general use cases
 * resolved from the scope.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.components.findUser.find.GeneralFindUserViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GeneralFindUserViewModelDefinition : Function2<Scope, DefinitionParameters, GeneralFindUserViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GeneralFindUserViewModel {
        // The get() call takes its type from the generalUseCases parameter and fails if that type
        // is unregistered.
        return GeneralFindUserViewModel(
            generalUseCases = p1.get(),
        )
    }
}
