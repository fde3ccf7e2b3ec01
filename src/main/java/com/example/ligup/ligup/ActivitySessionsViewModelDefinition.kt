/*
 * Koin definition that assembles an ActivitySessionsViewModel from two scope lookups and a literal
 * integer.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.ActivitySessionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActivitySessionsViewModelDefinition : Function2<Scope, DefinitionParameters, ActivitySessionsViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivitySessionsViewModel {
        // Both lookups happen in argument order before the constructor runs, so a failed
        // resolution stops construction.
        return  ActivitySessionsViewModel(p1.get(), p1.get(), 1)
    }
}
