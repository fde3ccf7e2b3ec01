/*
 * Builds an ActivityEvaluationsViewModel for Koin from scope-provided use cases, always starting
 * with page set to 1.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.activityRegistrationEvaluations.evaluations.ActivityEvaluationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActivityEvaluationsViewModelDefinition :
    Function2<Scope, DefinitionParameters, ActivityEvaluationsViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivityEvaluationsViewModel {
        // The page value is fixed here, so any other starting page needs a change in this
        // definition rather than in the caller.
        return ActivityEvaluationsViewModel(
            activitiesUseCases = p1.get(),
            generalUseCases = p1.get(),
            page = 1
        )
    }
}
