/*
 * Declares the Koin modules that tell the container how to build the data sources, view models,
 * the data operator, the Retrofit instance and the database. Nothing is built here. Objects are
 * created only after the modules are loaded and something asks the container for a type. A
 * `single` is built at its first request and then kept for the container's life. A `factory` is
 * built anew on every request. Each `get()` inside a definition resolves one constructor argument
 * by its type, so every type asked for must be defined in some loaded module.
 * localDataSourceModule and dataSourcesModule define several of the same types with different
 * lifetimes, as do remoteDataSourceModule and dataSourcesModule for
 * ActivityModuleRemoteDataSource.
 */
package com.example.ligup.ligup

import android.content.Context
import android.net.ConnectivityManager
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
import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityModuleLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.AlbumLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.ChampionshipLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.ComplexLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.CustomerLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.FilterLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.GeneralLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.MapLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.NewsLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.SectionLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.VideoLocalDataSource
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
import com.example.ligup.ligup.data.util.RetrofitInterceptor
import com.example.ligup.ligup.domain.repositories.ActivityModuleRepository
import com.example.ligup.ligup.domain.repositories.ActivityRepository
import com.example.ligup.ligup.domain.repositories.AlbumRepository
import com.example.ligup.ligup.domain.repositories.ChampionshipRepository
import com.example.ligup.ligup.domain.repositories.ComplexRepository
import com.example.ligup.ligup.domain.repositories.CustomerRepository
import com.example.ligup.ligup.domain.repositories.FilterRepository
import com.example.ligup.ligup.domain.repositories.GeneralRepository
import com.example.ligup.ligup.domain.repositories.MapRepository
import com.example.ligup.ligup.domain.repositories.NewsRepository
import com.example.ligup.ligup.domain.repositories.SectionRepository
import com.example.ligup.ligup.domain.repositories.VideoRepository
import com.example.ligup.ligup.domain.useCases.ActivityModuleUseCases
import com.example.ligup.ligup.domain.useCases.SectionUseCases
import com.example.ligup.ligup.domain.useCases.VideoUseCases
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * One shared instance per local data source. Callers that receive one of these see the same object
 * and the same preference handle.
 */
val localDataSourceModule = module {
    // `get()` resolves the single constructor argument by the type this class's constructor
    // declares.
    single {
        ActivityModuleLocalDataSource(get())
    }

    // `get()` must resolve a Context here. The instance picks its preference file name from
    // RemoteConfigKeys.getClient() when it is constructed. Because this is a single, that file
    // stays fixed after the first request, even if the client value changes later.
    single {
        ActivityLocalDataSource(get())
    }

    single {
        AlbumLocalDataSource(get())
    }

    single {
        ChampionshipLocalDataSource(get())
    }

    single {
        ComplexLocalDataSource(get())
    }

    single {
        CustomerLocalDataSource(get())
    }

    single {
        NewsLocalDataSource(get())
    }

    single {
        SectionLocalDataSource(get())
    }

    single {
        VideoLocalDataSource(get())
    }
}

/**
 * The explicit `Module` type has no effect on behaviour; `module {}` returns a Module anyway.
 */
val remoteDataSourceModule: Module = module {
    single {
        // The declared type on the local val is what `get()` looks up, so an
        // ActivityModuleConnectionServices must already be resolvable in the loaded graph.
        // Otherwise this definition fails when it is first requested.
        val activityModuleConnectionServices: ActivityModuleConnectionServices = get()

        ActivityModuleRemoteDataSource(activityModuleConnectionServices)
    }
}

val appModule = module{
    // One ToastState for the whole container, so every consumer reads and writes the same object.
    single { ToastState() }
}

/**
 * These are registered as `factory`, so every injection creates a new view model object. Two
 * screens asking for SharedViewModel receive two separate instances, not one shared one.
 */
val viewModelModule = module{
    factory { AccountViewModel(get()) }
    factory { HomeViewModel() }
    factory { SharedViewModel(get()) }
    factory { ScreenViewModel() }
    factory { ActivityViewModel(get()) }
}

/**
 * The twelve `get()` calls are matched to the constructor's parameters by type. Adding or removing
 * a DataOperator dependency means changing the number of `get()` calls here.
 */
val dataOperatorModule = module{
    factory { DataOperator(get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get()) }
}

/**
 * Every data source here is a factory: each request builds a new instance and resolves its
 * argument again.
 */
val dataSourcesModule = module{
    factory { ActivityModuleRemoteDataSource(get()) }
    // Built anew on each request, this instance calls RemoteConfigKeys.getClient() every time.
    // That differs from the single in localDataSourceModule.
    factory { ActivityLocalDataSource(get()) }
    factory { ActivityRemoteDataSource(get()) }
    factory { AlbumLocalDataSource(get()) }
    factory { AlbumRemoteDataSource(get()) }
    factory { ChampionshipLocalDataSource(get()) }
    factory { ChampionshipRemoteDataSource(get()) }
    factory { ComplexLocalDataSource(get()) }
    factory { ComplexRemoteDataSource(get()) }
    factory { CustomerLocalDataSource(get()) }
    factory { CustomerRemoteDataSource(get()) }
    factory { FilterLocalDataSource(get()) }
    factory { FilterRemoteDataSource(get()) }
    factory { GeneralLocalDataSource(get()) }
    factory { GeneralRemoteDataSource(get()) }
    factory { MapLocalDataSource(get()) }
    factory { MapRemoteDataSource(get()) }
    factory { NewsLocalDataSource(get()) }
    factory { NewsRemoteDataSource(get()) }
    factory { SectionLocalDataSource(get()) }
    factory { SectionRemoteDataSource(get()) }
    factory { VideoLocalDataSource(get()) }
    factory { VideoRemoteDataSource(get()) }

}

val remoteModule = module{
    // The Retrofit object is read from `Remote.retrofit` when this single is first requested and
    // kept from then on. It is registered under that property's static type.
    single  {Remote.retrofit}
}

val roomModule = module{
    // `androidContext()` reads the Context given when Koin was started and throws if none was
    // given. The database is opened once, at the first request.
    single { Room.openDatabase(androidContext()) }
}
