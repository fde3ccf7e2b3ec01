/*
 * Koin definition that returns a new GeneralMultipleUsersFoundViewModel from its no-argument
 * constructor, leaving both the scope and the parameters unread.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.components.findUser.find.multipleUsersFound.GeneralMultipleUsersFoundViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralMultipleUsersFoundViewModelDefinition : Function2<Scope, DefinitionParameters, GeneralMultipleUsersFoundViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GeneralMultipleUsersFoundViewModel {
        // Nothing is resolved here, so this definition cannot fail for a missing dependency.
        return  GeneralMultipleUsersFoundViewModel()
    }
}
