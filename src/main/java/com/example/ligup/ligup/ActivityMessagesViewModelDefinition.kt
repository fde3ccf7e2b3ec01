/*
 * Koin definition that creates an ActivityMessagesViewModel from one dependency resolved from the
 * scope and a fixed integer.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.activities.detail.messages.ActivityMessagesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActivityMessagesViewModelDefinition : Function2<Scope, DefinitionParameters, ActivityMessagesViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ActivityMessagesViewModel {
        // The 1 is a literal, so every instance gets the same value whatever definition parameters
        // are supplied.
        return  ActivityMessagesViewModel(p1.get(), 1)
    }
}
