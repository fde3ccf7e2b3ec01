/*
 * Koin definition function that builds an ActivityMessageDetailViewModel from two dependencies it
 * resolves out of the scope it is given.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activities.detail.messages.detail.ActivityMessageDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActivityMessageDetailViewModelDefinition : Function2<Scope, DefinitionParameters, ActivityMessageDetailViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivityMessageDetailViewModel {
        // Each get() resolves by the type the constructor expects, so both types must be
        // registered where this scope can reach them.
        return  ActivityMessageDetailViewModel(p1.get(), p1.get())
    }
}
