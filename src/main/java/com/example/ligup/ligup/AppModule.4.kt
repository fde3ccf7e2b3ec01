package com.example.ligup.ligup

import com.example.ligup.ligup.data.dataSources.remoteDataSources.ActivityModuleRemoteDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ActivityRemoteDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.AlbumRemoteDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ChampionshipRemoteDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ComplexRemoteDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.CustomerRemoteDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.FilterRemoteDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.GeneralRemoteDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.MapRemoteDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.NewsRemoteDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.SectionRemoteDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.VideoRemoteDataSource

import org.koin.dsl.module

/**
 * Every remote data source is a factory, so each get() builds a new instance rather than sharing
 * one. Each constructor's single argument comes from another definition of the matching type; if
 * none is declared, resolution fails when the source is first requested, not when this module
 * loads.
 */
val remoteDataSourceModule = module{
    // The order of these lines is not significant, since Koin resolves dependencies by type.
    factory{ ActivityModuleRemoteDataSource(get()) }
    factory{ ActivityRemoteDataSource(get()) }
    factory{ AlbumRemoteDataSource(get()) }
    factory{ ChampionshipRemoteDataSource(get()) }
    factory{ ComplexRemoteDataSource(get()) }
    factory{ CustomerRemoteDataSource(get()) }
    factory{ FilterRemoteDataSource(get()) }
    factory{ GeneralRemoteDataSource(get()) }
    factory{ MapRemoteDataSource(get()) }
    factory{ NewsRemoteDataSource(get()) }
    factory{ SectionRemoteDataSource(get()) }
    factory{ VideoRemoteDataSource(get()) }
}
