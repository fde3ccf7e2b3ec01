package com.example.ligup.ligup

import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityModuleLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.AlbumLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.ChampionshipLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.ComplexLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.CustomerLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.NewsLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.SectionLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.VideoLocalDataSource

import org.koin.dsl.module

// Local data sources are created fresh on each request
val localDataSourceModule = module {
    // Each get() resolves the constructor dependency at request time, so a missing binding
    // surfaces only when this source is first injected.
    factory { ActivityModuleLocalDataSource(get()) }
    factory { ActivityLocalDataSource(get()) }
    factory { AlbumLocalDataSource(get()) }
    factory { ChampionshipLocalDataSource(get()) }
    factory { ComplexLocalDataSource(get()) }
    factory { CustomerLocalDataSource(get()) }
    // These three use named definition objects instead of lambdas; registration still as factory,
    // so each lookup builds a new instance.
    factory(definition = FilterLocalDataSourceFactory)
    factory(definition = GeneralLocalDataSourceFactory)
    factory(definition = MapLocalDataSourceFactory)
    factory { NewsLocalDataSource(get()) }
    factory { SectionLocalDataSource(get()) }
    factory { VideoLocalDataSource(get()) }
}
