package com.example.ligup.ligup

import com.example.ligup.ligup.viewModels.modules.sections.SectionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition file for [SectionsViewModel].
 */
val SectionsViewModelDefinition: Scope.(parameters: DefinitionParameters) -> SectionsViewModel = {

    SectionsViewModel()
}
