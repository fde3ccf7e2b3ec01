/*
 * Builds an ActivityModulesViewModel for Koin with its single use-case dependency from the scope
 * and page fixed at 1.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activityModules.ActivityModulesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActivityModulesViewModelDefinition:
    Function2<Scope, DefinitionParameters, ActivityModulesViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivityModulesViewModel {
        // The scope lookup throws if no activity module use case definition is registered.
        return ActivityModulesViewModel(
            activityModuleUseCases = p1.get(),
            page = 1
        )
    }
}
