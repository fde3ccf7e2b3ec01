/*
 * Builds an ActivityRegistrationsViewModel for Koin from activity use cases in the scope, with
 * page fixed at 1.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activities.detail.activityRegistrations.ActivityRegistrationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActivityRegistrationsViewModelDefinition: Function2<Scope, DefinitionParameters, ActivityRegistrationsViewModel>{
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivityRegistrationsViewModel {
        // The page value is hard-coded here, so every instance built by this definition gets the
        // same starting value.
        return ActivityRegistrationsViewModel(
            activitiesUseCases = p1.get(),
            page = 1
        )
    }
}
