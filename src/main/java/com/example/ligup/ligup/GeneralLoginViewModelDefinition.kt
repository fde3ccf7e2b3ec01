/*
 * Koin factory function that builds the login view model from the general and activities use cases
 * found in the scope; the definition parameters go unused.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.viewModels.components.login.GeneralLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralLoginViewModelDefinition: Function2<Scope, DefinitionParameters, GeneralLoginViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GeneralLoginViewModel = GeneralLoginViewModel(
        generalUseCases = (scope.get(GeneralUseCases::class, null, null)),
        activitiesUseCases = (scope.get(ActivitiesUseCases::class, null, null))
    )
}
