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
import com.example.ligup.ligup.viewModels.components.bottomMenu.GeneralControlBottomMenuViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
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
    viewModel { GeneralControlBottomMenuViewModel() }
}
