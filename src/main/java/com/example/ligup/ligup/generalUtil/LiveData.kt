package com.example.ligup.ligup.generalUtil

import androidx.lifecycle.MutableLiveData

/**
 * postValue can be called off the main thread. Several posts before the main thread runs deliver
 * only the last one.
 */
fun <T> MutableLiveData<Result<T>>.postCompleteResult(value: T) {
    postValue(Result.OnSuccess(value = value))
}

fun <T> MutableLiveData<Result<T>>.postCompleteResult() {
    postValue(Result.OnError())
}

fun <T> MutableLiveData<Result<T>>.postLoadingResult() {
    postValue(Result.OnLoading())
}

fun <T> MutableLiveData<Result<T>>.postCancelResult() {
    postValue(Result.OnUnauthorized())
}
