/*
 * Loads paginated metaform evaluations for the current activity and shows them through a list
 * adapter. getActivityMetaforms sends the login token, stored activity id and page to the use
 * case, with metaformsLiveData as the target; received headers go to updateActivityMetaforms.
 * initAdapter must run before that update, and page decides whether data replaces or extends the
 * adapter.
 */
package com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.supervisions

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.supervisions.ActivitySupervisionsAdapter
import com.example.ligup.ligup.ui.util.staticVariables.getActivityMemory
import com.example.ligup.ligup.ui.util.staticVariables.getUserLogin
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin

class ActivitySupervisionsViewModel(
    private val activitiesUseCases: ActivitiesUseCases,
    private val generalUseCases: GeneralUseCases,
    var page: Int
) : ViewModel() {

    val metaformsLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<EntityEvaluationMemory>>>>()
    /**
     * Set only by initAdapter; calling updateActivityMetaforms before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ActivitySupervisionsAdapter

    fun getActivityMetaforms(
        entityName: String,
        entityType: String,
        entityKey: String
    ) {
        // A missing login or activity falls back to empty strings, while the nullable login itself
        // is passed as is; page 3 is sent as the map {"page" to "3"}.
        return activitiesUseCases.getActivityMetaformsUseCase(
            metaformsLiveData,
            getUserLogin()?.api_token ?: "",
            entityName,
            entityType,
            getActivityMemory()?.id ?: "",
            entityKey,
            getUserLogin(),
            mapOf("page" to page.toString())
        )
    }

    fun initAdapter(listener: ActivitySupervisionsAdapter.OnClickItemListener, context: Context?) {
        adapter = ActivitySupervisionsAdapter(
            ArrayList(),
            listener,
            context
        )
    }

    fun updateActivityMetaforms(result: GeneralHeaderMemory<List<EntityEvaluationMemory>>) {
        // Page 1 resets the adapter's rows; any other page value appends to them.
        if(page == 1)
            adapter.setData(result)
        else
            adapter.addData(result)
    }

    fun deleteUserLogged(): Boolean {
        // Clears the in-memory login before the use case deletes the stored one, and returns the
        // use case's Boolean.
        setUserLogin(null)
        return this.generalUseCases.deleteUserLoggedUseCase()
    }
}
