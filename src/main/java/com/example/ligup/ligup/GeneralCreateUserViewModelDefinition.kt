/*
 * Koin factory function that builds the create-user view model from three use cases resolved from
 * the given scope; the definition parameters are ignored.
 */
package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.viewModels.components.createUser.GeneralCreateUserViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralCreateUserViewModelDefinition: Function2<Scope, DefinitionParameters, GeneralCreateUserViewModel> {
    /**
     * If any of the three use cases has no definition in the loaded modules, resolution fails here
     * and no view model is built.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GeneralCreateUserViewModel = GeneralCreateUserViewModel(
        activitiesUseCases = (scope.get(ActivitiesUseCases::class, null, null)),
        generalUseCases = (scope.get(GeneralUseCases::class, null, null)),
        complexUseCases = (scope.get(ComplexUseCases::class, null, null))
    )
}
