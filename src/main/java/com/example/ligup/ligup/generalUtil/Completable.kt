/*
 * States of an operation with no value: done, failed with a throwable, loading, or cancelled.
 */
package com.example.ligup.ligup.generalUtil

sealed class Completable {
    object OnComplete : Completable()
    data class OnError(val throwable: Throwable) : Completable()
    object OnLoading : Completable()
    object OnCancel : Completable()
}
