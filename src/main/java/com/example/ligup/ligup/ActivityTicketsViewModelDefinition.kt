/*
 * Koin definition for ActivityTicketsViewModel, whose constructor takes no arguments, so neither
 * the scope nor the parameters are read.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activities.detail.activityRegistrations.tickets.ActivityTicketsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActivityTicketsViewModelDefinition : Function2<Scope, DefinitionParameters, ActivityTicketsViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivityTicketsViewModel {
        // A fresh object comes from each call; any reuse depends on how the definition is
        // registered.
        return  ActivityTicketsViewModel()
    }
}
