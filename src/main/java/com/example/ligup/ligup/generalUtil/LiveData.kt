/*
 * Posts Result states into a MutableLiveData, both as extensions and as plain functions that take
 * the LiveData. Every path goes through postValue, so these can be called from any thread.
 */
package com.example.ligup.ligup.generalUtil

import androidx.lifecycle.MutableLiveData

/**
 * The unchecked cast lets a null value through, giving OnSuccess(null).
 */
fun <T> MutableLiveData<Result<T>>.postCompleteResult(value: T?) {
    @Suppress("UNCHECKED_CAST")
    postValue(Result.OnSuccess(value = value as T))
}

/**
 * This overload posts OnError, with no cause attached.
 */
fun <T> MutableLiveData<Result<T>>.postCompleteResult() {
    postValue(Result.OnError())
}

fun <T> MutableLiveData<Result<T>>.postLoadingResult() {
    postValue(Result.OnLoading())
}

/**
 * Posts OnUnauthorized, since Result has no cancel state.
 */
fun <T> MutableLiveData<Result<T>>.postCancelResult() {
    postValue(Result.OnUnauthorized())
}

// The same helpers in the call form that part of the use cases uses.
@JvmName("postCompleteResultTo")
fun <T> postCompleteResult(liveData: MutableLiveData<Result<T>>, value: T?) = liveData.postCompleteResult(value)

@JvmName("postCompleteResultTo")
fun <T> postCompleteResult(liveData: MutableLiveData<Result<T>>) = liveData.postCompleteResult()

@JvmName("postLoadingResultTo")
fun <T> postLoadingResult(liveData: MutableLiveData<Result<T>>) = liveData.postLoadingResult()

@JvmName("postCancelResultTo")
fun <T> postCancelResult(liveData: MutableLiveData<Result<T>>) = liveData.postCancelResult()
