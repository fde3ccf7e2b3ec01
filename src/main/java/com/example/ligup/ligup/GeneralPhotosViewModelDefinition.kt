/*
 * Koin definition that creates a GeneralPhotosViewModel from a single dependency resolved from the
 * scope and the constant 1.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.album.photos.GeneralPhotosViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralPhotosViewModelDefinition : Function2<Scope, DefinitionParameters, GeneralPhotosViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GeneralPhotosViewModel {
        // The dependency is resolved on each call, before the constructor receives it.
        return  GeneralPhotosViewModel(p1.get(), 1)
    }
}
