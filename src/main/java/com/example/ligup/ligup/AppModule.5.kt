package com.example.ligup.ligup

import com.example.ligup.ligup.domain.repositories.ComplexRepository
import com.example.ligup.ligup.domain.repositories.CustomerRepository
import com.example.ligup.ligup.domain.repositories.FilterRepository
import com.example.ligup.ligup.domain.repositories.GeneralRepository
import com.example.ligup.ligup.domain.repositories.MapRepository
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.ActivityModuleUseCases
import com.example.ligup.ligup.domain.useCases.AlbumUseCases
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.domain.useCases.CustomerUseCases
import com.example.ligup.ligup.domain.useCases.FilterUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.domain.useCases.MapUseCases
import com.example.ligup.ligup.domain.useCases.NewsUseCases
import com.example.ligup.ligup.domain.useCases.SectionUseCases
import com.example.ligup.ligup.domain.useCases.VideoUseCases
import org.koin.dsl.module

val useCaseModule = module{
    factory { ActivitiesUseCases(get()) }
    factory { ActivityModuleUseCases(get()) }
    factory { AlbumUseCases(get()) }
    factory { ChampionshipUseCases(get()) }
    factory { ComplexUseCases(get()) }
    factory { CustomerUseCases(get()) }
    factory { FilterUseCases(get()) }
    factory { GeneralUseCases(get()) }
    factory { MapUseCases(get()) }
    factory { NewsUseCases(get()) }
    factory { SectionUseCases(get()) }
    factory { VideoUseCases(get()) }
}

// Each repository is built from its remote and local data source
val repositoryModule = module{
    // Repositories are factories, so each consumer gets its own instance, and any caching a
    // repository holds in memory is not shared between consumers.
    factory(definition = ActivityModuleRepositoryDefinition)
    factory(definition = ActivityRepositoryDefinition)
    factory(definition = AlbumRepositoryDefinition)
    factory(definition = ChampionshipRepositoryDefinition)
    factory { ComplexRepository(get(), get()) }
    factory { CustomerRepository(get(), get()) }
    factory { FilterRepository(get(), get()) }
    factory { GeneralRepository(get(), get()) }
    factory { MapRepository(get(), get()) }
    factory(definition = NewsRepositoryDefinition)
    factory(definition = SectionRepositoryDefinition)
    factory(definition = VideoRepositoryDefinition)
}

/**
 * Every view model is registered with viewModel, which is what by viewModel() and getViewModel()
 * in the screens resolve.
 */
val viewModelModule = module {
}
