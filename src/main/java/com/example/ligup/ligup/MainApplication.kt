/*
 * Application entry point that, when the process starts, stores itself in a static holder, starts
 * Koin with seven modules, and then configures and triggers a Firebase Remote Config fetch. The
 * instance is assigned before either setup step, so code run by those steps can already read it.
 */
package com.example.ligup.ligup

import android.app.Application
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.logger.Level

class MainApplication: Application() {

    /**
     * Reads the companion's instance, so it is null until onCreate has run.
     */
    val context: Context? get() = instance

    override fun onCreate() {
        super.onCreate()
        instance = this
        initKoin()
        initRemoteConfigFirebase()
    }

    companion object {
        /**
         * Shared application reference, written in onCreate and nullable because nothing assigns
         * it before then.
         */
        var instance: MainApplication? = null
    }

    private fun initKoin() {
        // Stopping any running Koin context first keeps startKoin from failing with an
        // already-started error if this setup runs again in the same process.
        org.koin.core.context.stopKoin()
        org.koin.core.context.startKoin {
            // Koin 2.2 times module loading at INFO and below with a kotlin.time API that today's
            // Kotlin runtime no longer has, so only errors are logged.
            androidLogger(Level.ERROR)
            androidContext(this@MainApplication)
            modules(
                listOf(
                    appModule,
                    viewModelModule,
                    networkModule,
                    repositoryModule,
                    useCaseModule,
                    remoteDataSourceModule,
                    localDataSourceModule
                )
            )
        }
    }

    private fun initRemoteConfigFirebase(){
        val firebaseInstance = FirebaseRemoteConfig.getInstance()
        val firebaseConfigurations = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0L)
            .build()

        firebaseInstance.setConfigSettingsAsync(firebaseConfigurations)
        // In-app defaults from the XML resource supply values until a fetched config is activated.
        firebaseInstance.setDefaultsAsync(R.xml.remote_config_values)
        // The returned task is not observed, so startup does not wait for it and fetch failures
        // are not handled here; the earlier settings and defaults calls are not awaited either.
        firebaseInstance.fetchAndActivate()
    }
}
