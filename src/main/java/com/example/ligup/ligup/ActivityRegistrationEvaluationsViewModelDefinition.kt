/*
 * Koin definition that builds an ActivityRegistrationEvaluationsViewModel from two dependencies
 * resolved from the scope plus a constant integer.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.activityRegistrationEvaluations.ActivityRegistrationEvaluationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActivityRegistrationEvaluationsViewModelDefinition : Function2<Scope, DefinitionParameters, ActivityRegistrationEvaluationsViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivityRegistrationEvaluationsViewModel {
        // Arguments bind by position: the two get() calls fill the first two parameters by
        // inferred type, then the literal 1 fills the third.
        return  ActivityRegistrationEvaluationsViewModel(p1.get(), p1.get(), 1)
    }
}
