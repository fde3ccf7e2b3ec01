/*
 * Koin definition that creates an ActivitySessionDetailViewModel from two dependencies resolved
 * from the scope and a fixed integer.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.detail.ActivitySessionDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActivitySessionDetailViewModelDefinition : Function2<Scope, DefinitionParameters, ActivitySessionDetailViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivitySessionDetailViewModel {
        // If the first two constructor parameters change type, the get() calls follow by
        // inference, but the new types must also be registered.
        return  ActivitySessionDetailViewModel(p1.get(), p1.get(), 1)
    }
}
