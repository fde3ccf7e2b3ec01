/*
 * Koin definition that makes an AlbumsViewModel from one dependency resolved from the scope and
 * the constant 1.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.album.AlbumsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AlbumsViewModelDefinition : Function2<Scope, DefinitionParameters, AlbumsViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AlbumsViewModel {
        // The type of the single get() is inferred from the first constructor parameter.
        return  AlbumsViewModel(p1.get(), 1)
    }
}
