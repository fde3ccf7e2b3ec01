/*
 * States of an operation that yields a value: success with that value, loading, error, or
 * unauthorized.
 */
package com.example.ligup.ligup.generalUtil

sealed class Result<out T> {
    data class OnSuccess<out T>(val value: T) : Result<T>()
    class OnLoading<out T> : Result<T>()
    class OnError<out T> : Result<T>()
    class OnUnauthorized<out T> : Result<T>()
}
