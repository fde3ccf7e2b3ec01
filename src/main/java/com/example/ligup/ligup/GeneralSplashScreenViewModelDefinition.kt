/*
 * Builds a GeneralSplashScreenViewModel for Koin from general and activity use cases looked up in
 * the scope.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.components.splash.GeneralSplashScreenViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GeneralSplashScreenViewModelDefinition :
    Function2<Scope, DefinitionParameters, GeneralSplashScreenViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GeneralSplashScreenViewModel {
        // Both lookups resolve by parameter type, so each must have a matching Koin definition or
        // construction throws.
        return GeneralSplashScreenViewModel(
            generalUseCases = p1.get(),
            activitiesUseCases = p1.get()
        )
    }
}
