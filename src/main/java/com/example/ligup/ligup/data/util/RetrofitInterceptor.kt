/*
 * Adds identifying headers to each request passing through the OkHttp chain: the platform, the OS
 * release with its SDK level, the customer id from remote config and a fixed app version.
 */
package com.example.ligup.ligup.data.util

import android.os.Build

import com.example.ligup.ligup.generalUtil.RemoteConfigKeys

import okhttp3.Interceptor
import okhttp3.Response

class RetrofitInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .addHeader("OS", "Android")
            .addHeader("os_version", "${Build.VERSION.RELEASE}(${Build.VERSION.SDK_INT})")
            .addHeader("customer_id", RemoteConfigKeys.getCustomerId().toString())
            .addHeader("version", "8.1.32")
            .build()

        // The request is sent on as a rebuilt copy.
        return chain.proceed(newRequest)
    }
}
