/*
 * Koin factory function that gives the password-recovery view model its single GeneralUseCases
 * dependency, resolved by class with no qualifier; definition parameters are ignored.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.viewModels.components.login.GeneralRecoverPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralRecoverPasswordViewModelDefinition: Function2<Scope, DefinitionParameters, GeneralRecoverPasswordViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GeneralRecoverPasswordViewModel = GeneralRecoverPasswordViewModel(
        generalUseCases = (scope.get(GeneralUseCases::class, null, null))
    )
}
