/*
 * Koin definition for GeneralFilterViewModel, which is built with its no-argument constructor and
 * takes nothing from Koin.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.components.filters.detail.GeneralFilterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralFilterViewModelDefinition : Function2<Scope, DefinitionParameters, GeneralFilterViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GeneralFilterViewModel {
        // Adding constructor parameters later means adding matching p1.get() calls here.
        return  GeneralFilterViewModel()
    }
}
