/*
 * A reusable function object that, when invoked, resolves `ActivitySessionDetailViewModel` through
 * Koin for the owning activity. It passes on the optional qualifier and parameters, and because it
 * is a `Function0` it can be handed to `lazy`.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail

import androidx.activity.ComponentActivity
import com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.detail.ActivitySessionDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ActivitySessionDetailViewModelLazy(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<ActivitySessionDetailViewModel>  {
    /**
     * Resolves the view model at call time, not at construction, so the owner's ViewModelStore
     * returns the same instance while the activity lives.
     */
    override fun invoke(): ActivitySessionDetailViewModel = owner.getViewModel(
        clazz = ActivitySessionDetailViewModel::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
