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
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ActivityModuleRemoteDataSource
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * This module depends on networkModule, so both must be loaded together for the data source to
 * resolve.
 */
val remoteDataSourceModule: Module = module {
    single {
        // The explicit type tells get() which definition to look up; without it the type could not
        // be inferred.
        val activityModuleConnectionServices: ActivityModuleConnectionServices = get()

        ActivityModuleRemoteDataSource(activityModuleConnectionServices)
    }
}
