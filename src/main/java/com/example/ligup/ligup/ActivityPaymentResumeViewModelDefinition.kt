/*
 * Builds an ActivityPaymentResumeViewModel for Koin, supplying only the activity use cases
 * resolved from the scope.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activities.actions.ActivityPaymentResumeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActivityPaymentResumeViewModelDefinition : Function2<Scope, DefinitionParameters, ActivityPaymentResumeViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivityPaymentResumeViewModel {
        // The use-case type is inferred from the activitiesUseCases parameter, so a missing
        // registration fails at this call.
        return ActivityPaymentResumeViewModel(
            activitiesUseCases = p1.get()
        )
    }
}
