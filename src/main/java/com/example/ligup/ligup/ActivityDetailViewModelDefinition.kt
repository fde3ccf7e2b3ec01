/*
 * Builds an ActivityDetailViewModel for Koin from album and activity use cases looked up in the
 * scope.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activities.detail.ActivityDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActivityDetailViewModelDefinition : Function2<Scope, DefinitionParameters, ActivityDetailViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivityDetailViewModel {
        // Both get() calls infer their type from the named parameter they fill; a missing
        // definition makes Koin throw.
        return ActivityDetailViewModel(
            albumUseCases = p1.get(),
            activitiesUseCases = p1.get()
        )
    }
}
