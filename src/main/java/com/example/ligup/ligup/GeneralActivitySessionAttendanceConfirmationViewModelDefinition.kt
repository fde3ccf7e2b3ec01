package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.detail.GeneralActivitySessionAttendanceConfirmationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition file for [GeneralActivitySessionAttendanceConfirmationViewModel].
 */
val GeneralActivitySessionAttendanceConfirmationViewModelDefinition: Scope.(parameters: DefinitionParameters) -> GeneralActivitySessionAttendanceConfirmationViewModel = {

    GeneralActivitySessionAttendanceConfirmationViewModel(
            get(ActivitiesUseCases::class),
            get(GeneralUseCases::class))
}
