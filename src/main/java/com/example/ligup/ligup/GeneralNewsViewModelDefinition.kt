/*
 * Koin definition that builds a GeneralNewsViewModel from one dependency resolved from the scope
 * plus a literal integer.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.news.GeneralNewsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralNewsViewModelDefinition : Function2<Scope, DefinitionParameters, GeneralNewsViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GeneralNewsViewModel {
        // The 1 is fixed at this call site and cannot be changed through definition parameters.
        return  GeneralNewsViewModel(p1.get(), 1)
    }
}
