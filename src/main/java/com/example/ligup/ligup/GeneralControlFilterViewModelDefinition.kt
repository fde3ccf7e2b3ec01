/*
 * Koin definition that constructs a GeneralControlFilterViewModel, resolving its only dependency
 * from the supplied scope.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.components.filters.GeneralControlFilterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralControlFilterViewModelDefinition : Function2<Scope, DefinitionParameters, GeneralControlFilterViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GeneralControlFilterViewModel {
        // Resolution uses the scope passed as p1, so the dependency must be visible from that
        // scope.
        return  GeneralControlFilterViewModel(p1.get())
    }
}
