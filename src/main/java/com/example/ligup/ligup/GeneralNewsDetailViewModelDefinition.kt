package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.NewsUseCases
import com.example.ligup.ligup.viewModels.modules.news.detail.GeneralNewsDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition file for [GeneralNewsDetailViewModel].
 */
val GeneralNewsDetailViewModelDefinition: Scope.(parameters: DefinitionParameters) -> GeneralNewsDetailViewModel = {

    GeneralNewsDetailViewModel( get(NewsUseCases::class))
}
