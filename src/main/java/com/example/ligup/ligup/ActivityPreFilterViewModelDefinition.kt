/*
 * Koin definition that constructs an ActivityPreFilterViewModel, pulling its single dependency
 * from the scope passed in.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.subFilter.ActivityPreFilterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActivityPreFilterViewModelDefinition : Function2<Scope, DefinitionParameters, ActivityPreFilterViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivityPreFilterViewModel {
        // Koin throws at this call if no definition matches the type the constructor requires.
        return  ActivityPreFilterViewModel(p1.get())
    }
}
