/*
 * Builds the app's Koin dependency graph: one shared HTTP stack and set of platform services, the
 * connection services that Retrofit builds from that stack, and the remote data sources, local
 * data sources, repositories, use cases and view models layered on top. Every `single` is built
 * lazily on first resolution and then reused. Data sources, repositories and use cases are
 * `factory` definitions, rebuilt on every resolution, so only the HTTP stack and the services are
 * shared state. A definition resolves only when the modules that provide its dependencies are
 * loaded into the same Koin container.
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
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.viewModels.components.bottomMenu.GeneralControlBottomMenuViewModel
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The `module` block runs once, when `appModule` is initialized, so the logging interceptor below
 * is created at that point even if nothing ever asks for an HTTP client. Each `single` waits until
 * first requested.
 */
val appModule = module {
    // One logging interceptor is shared by the module; a debug build logs full request and
    // response bodies, headers included, and a release build logs nothing.
    val interceptor = HttpLoggingInterceptor().apply {
        level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

    // `androidContext()` only works if Koin was started with an Android context, otherwise
    // resolution throws. A null return from `getSystemService` would make the cast fail instead of
    // yielding a null manager.
    single {
        androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    // Application interceptors run in the order they are added, so logging sees the request before
    // `RetrofitInterceptor` and the response after it; any change `RetrofitInterceptor` makes to
    // the request is therefore not in the log. `callTimeout` bounds the whole call, while the
    // other three bound single phases. A 40 s connect followed by a 30 s read passes both phase
    // limits but exceeds the 1 minute call limit, so the call fails.
    single {
        OkHttpClient
            .Builder()
            .addInterceptor(interceptor)
            .callTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(RetrofitInterceptor())
            .build()
    }

    // `get()` resolves the `OkHttpClient` single above. The endpoint is read only when this single
    // is first built, so a later change to `RemoteConfigKeys.getEndpoint()` is not seen by the
    // cached `Retrofit`. Retrofit rejects a base URL whose path does not end in "/".
    single {
        Retrofit
            .Builder()
            .baseUrl(RemoteConfigKeys.getEndpoint())
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    // Registering the result of `Picasso.get()` as a single lets it be injected like the other
    // shared services.
    single {
        Picasso.get()
    }
}

// Local data sources are created fresh on each request
val localDataSourceModule = module {
    // Each `get()` resolves by the type of the constructor parameter, so exactly one definition of
    // that type must be reachable or resolution throws on first use. Being a factory, each holder
    // gets its own instance.
    factory { ActivityModuleLocalDataSource(get()) }
    factory { ActivityLocalDataSource(get()) }
    factory { AlbumLocalDataSource(get()) }
    factory { ChampionshipLocalDataSource(get()) }
    factory { ComplexLocalDataSource(get()) }
    factory { CustomerLocalDataSource(get()) }
    // These three entries pass named definition values instead of inline lambdas. What they build
    // and need is set by those values, not here.
    factory(definition = FilterLocalDataSourceFactory)
    factory(definition = GeneralLocalDataSourceFactory)
    factory(definition = MapLocalDataSourceFactory)
    factory { NewsLocalDataSource(get()) }
    factory { SectionLocalDataSource(get()) }
    factory { VideoLocalDataSource(get()) }
}

/**
 * `Retrofit.create` builds an implementation of each service interface from the shared `Retrofit`.
 * As singles, each service is created once and then shared by every data source that asks for it.
 * This module depends on the `Retrofit` single in `appModule`.
 */
val networkModule: Module = module {
    // Named definitions for some services sit alongside inline `create` calls. The type each one
    // registers comes from the definition value.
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

/**
 * A new remote data source is built on each resolution, but the service it is given is a single.
 * Many data source instances therefore end up sharing one service implementation and one
 * `OkHttpClient`.
 */
val remoteDataSourceModule = module{
    // `get()` picks its dependency by the constructor's parameter type, so changing that type
    // changes which registered definition is injected.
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

/**
 * Each use case resolves its one constructor dependency by type. As a factory, a use case is
 * rebuilt on every request, together with the factory definitions beneath it.
 */
val useCaseModule = module{
    // The class here is `ActivitiesUseCases` (plural), while the other entries use the singular
    // domain name.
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
    // Four of these entries and the last three use named definition values whose dependencies are
    // not stated here. The five inline entries below spell out theirs.
    factory(definition = ActivityModuleRepositoryDefinition)
    factory(definition = ActivityRepositoryDefinition)
    factory(definition = AlbumRepositoryDefinition)
    factory(definition = ChampionshipRepositoryDefinition)
    // The two `get()` calls are resolved independently, each from its own parameter type. Because
    // every layer beneath is a factory, each repository built here gets freshly created data
    // sources.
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
    // Each named definition produces one view model type. A `viewModel` entry gives one instance
    // per ViewModelStore owner, and that instance survives configuration changes instead of being
    // rebuilt on every resolution.
    viewModel(definition = ActivitiesViewModelDefinition)
    viewModel(definition = ActivityDetailViewModelDefinition)
    viewModel(definition = ActivityEvaluationsViewModelDefinition)
    viewModel(definition = ActivityMessageDetailViewModelDefinition)
    viewModel(definition = ActivityMessagesViewModelDefinition)
    viewModel(definition = ActivityMetaformCreateViewModelDefinition)
    viewModel(definition = ActivityMetaformFormViewModelDefinition)
    viewModel(definition = ActivityModulesViewModelDefinition)
    viewModel(definition = ActivityPaymentResumeViewModelDefinition)
    viewModel(definition = ActivityPreFilterViewModelDefinition)
    viewModel(definition = ActivityRegistrationEvaluationsViewModelDefinition)
    viewModel(definition = ActivityRegistrationsViewModelDefinition)
    viewModel(definition = ActivitySessionDetailViewModelDefinition)
    viewModel(definition = ActivitySessionsViewModelDefinition)
    viewModel(definition = ActivitySupervisionsViewModelDefinition)
    viewModel(definition = ActivityTicketsViewModelDefinition)
    viewModel(definition = AlbumsViewModelDefinition)
    viewModel(definition = ChampionshipAthleteDetailViewModelDefinition)
    viewModel(definition = ChampionshipAthletesViewModelDefinition)
    viewModel(definition = ChampionshipDelegationSportTeamViewModelDefinition)
    viewModel(definition = ChampionshipDelegationTeamsViewModelDefinition)
    viewModel(definition = ChampionshipDelegationViewModelDefinition)
    viewModel(definition = ChampionshipEventCalendarViewModelDefinition)
    viewModel(definition = ChampionshipEventIndividualFixtureViewModelDefinition)
    viewModel(definition = ChampionshipEventPositionViewModelDefinition)
    viewModel(definition = ChampionshipEventTeamFixtureStatisticsViewModelDefinition)
    viewModel(definition = ChampionshipEventTeamFixtureTeamsViewModelDefinition)
    viewModel(definition = ChampionshipEventsViewModelDefinition)
    viewModel(definition = ChampionshipSportsViewModelDefinition)
    viewModel(definition = ChampionshipsViewModelDefinition)
    viewModel(definition = ComplexComplexesViewModelDefinition)
    viewModel(definition = ComplexFinderViewModelDefinition)
    viewModel(definition = ComplexRentComplexFacilityPriceViewModelDefinition)
    viewModel(definition = ComplexRentResumeViewModelDefinition)
    viewModel(definition = ComplexRentTimeSelectionViewModelDefinition)
    viewModel(definition = ComplexRentUserCheckViewModelDefinition)
    viewModel(definition = GeneralActivitySessionAttendanceConfirmationViewModelDefinition)
    viewModel(definition = GeneralControlFilterViewModelDefinition)
    viewModel(definition = GeneralControlLateralMenuViewModelDefinition)
    viewModel(definition = GeneralCreateUserViewModelDefinition)
    viewModel(definition = GeneralCustomersViewModelDefinition)
    viewModel(definition = GeneralFilterViewModelDefinition)
    viewModel(definition = GeneralFindUserViewModelDefinition)
    viewModel(definition = GeneralHomeViewModelDefinition)
    viewModel(definition = GeneralLoginViewModelDefinition)
    viewModel(definition = GeneralMapsViewModelDefinition)
    viewModel(definition = GeneralMultiClientCustomersViewModelDefinition)
    viewModel(definition = GeneralMultiClientLoginPasswordViewModelDefinition)
    viewModel(definition = GeneralMultiClientLoginUsernameViewModelDefinition)
    viewModel(definition = GeneralMultipleUsersFoundViewModelDefinition)
    viewModel(definition = GeneralNewsDetailViewModelDefinition)
    viewModel(definition = GeneralNewsViewModelDefinition)
    viewModel(definition = GeneralPhotosViewModelDefinition)
    viewModel(definition = GeneralRecoverPasswordViewModelDefinition)
    viewModel(definition = GeneralSplashScreenViewModelDefinition)
    viewModel(definition = GeneralTermOfConditionsViewModelDefinition)
    viewModel(definition = GeneralUserDetailViewModelDefinition)
    viewModel(definition = GeneralVerifyUserViewModelDefinition)
    viewModel(definition = SectionsViewModelDefinition)
    viewModel(definition = VideosViewModelDefinition)
    // The only view model built inline, and the only one constructed with no injected
    // dependencies.
    viewModel { GeneralControlBottomMenuViewModel() }
}
