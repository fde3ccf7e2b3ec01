package com.example.ligup.ligup
import android.content.Context
import android.net.ConnectivityManager
import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityModuleLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.AlbumLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.ChampionshipLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.ComplexLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.CustomerLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.NewsLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.SectionLocalDataSource
import com.example.ligup.ligup.data.dataSources.localDataSources.VideoLocalDataSource
import com.example.ligup.ligup.data.util.RetrofitInterceptor
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Every local data source is a singleton that takes one dependency, resolved by type from the Koin
 * graph.
 */
val localDataSourceModule = module {
    single {
        ActivityModuleLocalDataSource(get())
    }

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
