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

val appModule = module {
    // One logging interceptor is shared by the module; BODY level logs full request and response
    // bodies, headers included.
    val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    single {
        androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    single {
        // Interceptors run in the order added, so the logging interceptor sees the request before
        // RetrofitInterceptor changes it, and does not log those changes.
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

    single {
        Retrofit
            .Builder()
            .baseUrl(RemoteConfigKeys.getEndpoint())
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    // Picasso.get() already returns a process-wide instance; registering it lets classes receive
    // it by injection.
    single {
        Picasso.get()
    }
}
