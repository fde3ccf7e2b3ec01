/*
 * Turns a Retrofit Call into a suspend function by enqueuing it and resuming the coroutine from
 * the callback.
 */
package com.example.ligup.ligup.generalUtil

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

suspend fun <T> Call<T>.await(): T = suspendCoroutine { continuation ->
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A successful response resumes with body(), which can be null. Any other status
            // resumes with an HttpException that carries the response.
            if (response.isSuccessful) {
                continuation.resume(response.body() as T)
            } else {
                continuation.resumeWithException(HttpException(response))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Network or conversion failures reach the caller as the original Throwable.
            continuation.resumeWithException(t)
        }
    })
}
