/*
 * Builds an ActivityMetaformFormViewModel for Koin using the same two use-case lookups as the
 * metaform create definition.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.form.ActivityMetaformFormViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActivityMetaformFormViewModelDefinition : Function2<Scope, DefinitionParameters, ActivityMetaformFormViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivityMetaformFormViewModel {
        // A fresh instance comes back on every invoke; how long it is reused depends on how Koin
        // registers this definition.
        return ActivityMetaformFormViewModel(
            activitiesUseCases = p1.get(),
            generalUseCases = p1.get()
        )
    }
}
