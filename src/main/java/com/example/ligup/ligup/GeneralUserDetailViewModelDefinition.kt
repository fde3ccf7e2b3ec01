/*
 * Koin definition for GeneralUserDetailViewModel, which is built from its no-argument constructor
 * with no lookups from the scope.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.components.userDetail.GeneralUserDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralUserDetailViewModelDefinition : Function2<Scope, DefinitionParameters, GeneralUserDetailViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GeneralUserDetailViewModel {
        // Because nothing is injected, any dependencies this view model needs must come from
        // somewhere other than this definition.
        return  GeneralUserDetailViewModel()
    }
}
