/*
 * Wraps a lifecycle owner, a Koin qualifier and a parameter definition in a no-argument function
 * that resolves GeneralHomeViewModel through Koin's getViewModel, scoped to that owner's ViewModel
 * store.
 */
package com.example.ligup.ligup.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.example.ligup.ligup.viewModels.GeneralHomeViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GeneralHomeViewModelProvider(owner: LifecycleOwner, val qualifier: Qualifier?, val function: ParametersDefinition?) :
    Function0<ViewModel> {

    val owner = owner;

    override fun invoke(): ViewModel {
        // The cast throws ClassCastException unless the owner is also a ViewModelStoreOwner.
        return (owner as ViewModelStoreOwner).getViewModel(qualifier, null, GeneralHomeViewModel::class, function)
    }

}
