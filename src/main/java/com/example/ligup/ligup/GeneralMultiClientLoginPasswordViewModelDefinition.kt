package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.viewModels.components.login.multiClients.GeneralMultiClientLoginPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition file for [GeneralMultiClientLoginPasswordViewModel].
 */
val GeneralMultiClientLoginPasswordViewModelDefinition: Scope.(parameters: DefinitionParameters) -> GeneralMultiClientLoginPasswordViewModel = {
    GeneralMultiClientLoginPasswordViewModel(
            get(GeneralUseCases::class),
            get(ActivitiesUseCases::class))
}
