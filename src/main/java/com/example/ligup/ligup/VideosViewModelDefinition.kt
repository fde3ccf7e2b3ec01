package com.example.ligup.ligup

import com.example.ligup.ligup.domain.useCases.VideoUseCases
import com.example.ligup.ligup.viewModels.modules.videos.VideosViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition file for [VideosViewModel].
 */
val VideosViewModelDefinition: Scope.(parameters: DefinitionParameters) -> VideosViewModel = {

    VideosViewModel(
            get(VideoUseCases::class),
            1)
}
