package com.example.ligup.ligup

import com.example.ligup.ligup.data.connectionServices.ActivityConnectionServices
import com.example.ligup.ligup.data.connectionServices.ActivityModuleConnectionServices
import com.example.ligup.ligup.data.connectionServices.AlbumConnectionServices
import com.example.ligup.ligup.data.connectionServices.ChampionshipConnectionServices
import com.example.ligup.ligup.data.connectionServices.ComplexConnectionServices
import com.example.ligup.ligup.data.connectionServices.CustomerConnectionServices
import com.example.ligup.ligup.data.connectionServices.FilterConnectionServices
import com.example.ligup.ligup.data.connectionServices.GeneralConnectionServices
import com.example.ligup.ligup.data.connectionServices.MapConnectionServices
import com.example.ligup.ligup.data.connectionServices.NewsConnectionServices
import com.example.ligup.ligup.data.connectionServices.SectionConnectionServices
import com.example.ligup.ligup.data.connectionServices.VideoConnectionServices
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Every service here is built from the single Retrofit instance that this module never declares,
 * so another loaded Koin module must provide one. Otherwise the first lookup of any service fails
 * at resolution time.
 */
val networkModule: Module = module {
    // A single definition creates the proxy once, on first request, and every consumer gets that
    // same instance.
    single(definition = ActivityConnectionServicesFactory)

    single(definition = AlbumConnectionServicesFactory)

    single { get<Retrofit>().create(ActivityModuleConnectionServices::class.java) }

    single { get<Retrofit>().create(ChampionshipConnectionServices::class.java) }

    single { get<Retrofit>().create(ComplexConnectionServices::class.java) }

    single { get<Retrofit>().create(CustomerConnectionServices::class.java) }

    single { get<Retrofit>().create(FilterConnectionServices::class.java) }

    single { get<Retrofit>().create(GeneralConnectionServices::class.java) }

    single { get<Retrofit>().create(MapConnectionServices::class.java) }

    single(definition = NewsConnectionServicesFactory)

    single(definition = SectionConnectionServicesFactory)

    single(definition = VideoConnectionServicesFactory)

}
