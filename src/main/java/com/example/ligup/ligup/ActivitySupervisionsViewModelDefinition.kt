/*
 * Builds an ActivitySupervisionsViewModel for Koin from activity and general use cases in the
 * scope, with page set to 1.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.supervisions.ActivitySupervisionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActivitySupervisionsViewModelDefinition : Function2<Scope, DefinitionParameters, ActivitySupervisionsViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivitySupervisionsViewModel {
        // Each get() infers its type from the parameter it fills, so both use-case types must be
        // registered in Koin for creation to succeed.
        return ActivitySupervisionsViewModel(
            activitiesUseCases = p1.get(),
            generalUseCases = p1.get(),
            page = 1
        )
    }
}
