/*
 * Builds an ActivitiesViewModel for Koin, taking both use-case dependencies from the scope and
 * fixing page at 1.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activities.ActivitiesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActivitiesViewModelDefinition:
    Function2<Scope, DefinitionParameters, ActivitiesViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivitiesViewModel {
        // Each get() resolves by the constructor parameter's type, so creation fails if either is
        // unregistered.
        return ActivitiesViewModel(
            activitiesUseCases = p1.get(),
            generalUseCases = p1.get(),
            page = 1
        )
    }
}
