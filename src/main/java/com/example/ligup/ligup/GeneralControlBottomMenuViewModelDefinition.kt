package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.components.bottomMenu.GeneralControlBottomMenuViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for a view model with a no-argument constructor; both invoke arguments go
 * unused.
 */
internal object GeneralControlBottomMenuViewModelDefinition : Function2<Scope, DefinitionParameters, GeneralControlBottomMenuViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GeneralControlBottomMenuViewModel {
        return  GeneralControlBottomMenuViewModel()
    }
}
