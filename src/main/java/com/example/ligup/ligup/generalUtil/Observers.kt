/*
 * Shortcuts that subscribe a lambda to a LiveData, bound to an activity, to a fragment's view
 * lifecycle, or to any owner given by the caller. Updates stop when that owner is destroyed.
 */
package com.example.ligup.ligup.generalUtil

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T, L : LiveData<T>> FragmentActivity.observe(liveData: L, body: (T) -> Unit) {
    liveData.observe(this, Observer(body))
}

fun <T, L : LiveData<T>> Fragment.observe(liveData: L, body: (T) -> Unit) {
    // Uses viewLifecycleOwner, so call it only once the fragment's view exists; before that, the
    // getter throws.
    liveData.observe(viewLifecycleOwner, Observer(body))
}

/**
 * Same as the generic Fragment overload, with the value type fixed to Completable.
 */
fun <L : MutableLiveData<Completable>> Fragment.observe(liveData: L, body: (Completable) -> Unit) {
    liveData.observe(viewLifecycleOwner, Observer(body))
}

/**
 * The same, with the lifecycle owner given by the caller.
 */
fun <T, L : LiveData<T>> observe(owner: LifecycleOwner, liveData: L, body: (T) -> Unit) {
    liveData.observe(owner, Observer(body))
}
