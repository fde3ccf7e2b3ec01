/*
 * Builds an ActivityMetaformCreateViewModel for Koin using activity and general use cases resolved
 * from the scope.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.create.ActivityMetaformCreateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActivityMetaformCreateViewModelDefinition :
    Function2<Scope, DefinitionParameters, ActivityMetaformCreateViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivityMetaformCreateViewModel {
        // Each get() resolves by the type of the parameter it fills, so reordering the named
        // arguments changes nothing.
        return ActivityMetaformCreateViewModel(
            activitiesUseCases = p1.get(),
            generalUseCases = p1.get()
        )
    }
}
