/*
 * Shows a paged list of evaluation entries for the activity registration held in shared static
 * state, and lets the user open one entry or create a new one. onCreate binds the view model,
 * hands it this activity as context and item-click listener, observes metaformsLiveData and sends
 * the first request. loadMoreData moves to the next page, while reload and onRestart go back to
 * page 1, and each then calls request. The observer switches the progress bar, empty text, list
 * and reload button according to the Result it receives. Before starting the form or create
 * screen, the shared static entity fields are set, and no Intent extras are passed.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.activityRegistrationEvaluations.evaluations

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.databinding.NActivityEvaluationsBinding
import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.create.ActivityMetaformCreateActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form.ActivityMetaformFormActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityId
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityKey
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityName
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityType
import com.example.ligup.ligup.ui.util.staticVariables.activityRegistrationMemory
import com.example.ligup.ligup.ui.util.staticVariables.entityEvaluationMemory
import com.example.ligup.ligup.ui.util.staticVariables.evaluationsPermissions
import com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.activityRegistrationEvaluations.evaluations.ActivityEvaluationsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityEvaluationsActivity : BaseActivity(),
    ActivityEvaluationsAdapter.OnClickItemListener {

    private val viewModel by viewModel<ActivityEvaluationsViewModel>()
    lateinit var binding: NActivityEvaluationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityEvaluationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The entity id is only overwritten when a registration is present, so with none the
        // previous id is kept.
        activityRegistrationMemory?.let {
            activityMetaformEntityId = it.id.toString()
        }

        loadButtonActions()

        binding.lifecycleOwner = this@ActivityEvaluationsActivity // For Binding

        viewModel.apply {

            // This activity is passed twice, once as the context and once as the click listener,
            // because it implements OnClickItemListener.
            initAdapter(this@ActivityEvaluationsActivity, this@ActivityEvaluationsActivity)

            binding.viewModel = this // For Binding

            binding.listView.layoutManager = LinearLayoutManager(
                this@ActivityEvaluationsActivity,
                RecyclerView.VERTICAL,
                false
            )

            this@ActivityEvaluationsActivity.observe(
                metaformsLiveData,
                ::activitySupervisionObserver
            )
        }

        request()
    }

    override fun onRestart() {
        super.onRestart()

        // Restarting, for example after returning from the form or create screen, fetches the list
        // again from page 1.
        reload()
    }

    private fun loadButtonActions() {
        binding.apply {

            reloadButton.setOnClickListener {
                reload()
            }

            backButton.setOnClickListener {
                finish()
            }

            // A null permissions object counts as no create right, so the add button container
            // stays hidden. The click listener below is still attached in every case.
            if (evaluationsPermissions?.create == true) {

                addButtonView.visibility = View.VISIBLE
            }

            addButton.setOnClickListener {

                addButtonPress()
            }

        }
    }

    private fun activitySupervisionObserver(result: Result<GeneralHeaderMemory<List<EntityEvaluationMemory>>>) {

        if (result is Result.OnLoading) {

            // The loading state is only shown for the first page, so fetching later pages does not
            // switch the view into loading.
            if (viewModel.page == 1) {

                binding.apply {
                    onLoading(progressBar, noDataTextView, listView, reloadButton)
                }
            }
        } else if (result is Result.OnSuccess) {

            // This is a plain let rather than ?.let, so the block runs even when data is null. The
            // null check is done in the condition instead.
            result.value?.data.let {

                // A response with error set, or with a null or empty list, falls to onNoData. This
                // also happens on later pages, for example when page 3 comes back empty.
                if (result.value?.error == false && !it.isNullOrEmpty()) {

                    viewModel.updateActivityMetaforms(result.value)

                    binding.apply {
                        onSuccess(progressBar, noDataTextView, listView, reloadButton)
                    }

                } else {

                    binding.apply {
                        onNoData(progressBar, noDataTextView, listView, reloadButton)
                    }
                }

            }
        } else if (result is Result.OnUnauthorized) {

            onResponseUnauthorized()
        } else {

            // Any other Result variant, such as a failure, is shown the same way as an empty
            // response.
            binding.apply {
                onNoData(progressBar, noDataTextView, listView, reloadButton)
            }
        }
    }

    private fun onResponseUnauthorized() {

        // The home screen is only opened, with menuType 2 and isUnauthorized set, when deleting
        // the logged-in user returns true.
        if (viewModel.deleteUserLogged()) {

            startActivity(
                Intent().setClass(
                    this@ActivityEvaluationsActivity, GeneralHomeActivity::class.java
                )
                    .putExtra("menuType", 2)
                    .putExtra("isUnauthorized", true)
            )
        }
    }

    override fun loadMoreData() {

        // The page is raised before the request, so the view model asks for the next page using
        // the same entity strings as request.
        viewModel.page += 1

        request()
    }

    override fun click(item: EntityEvaluationMemory) {

        entityEvaluationMemory = item
        activityMetaformEntityName = "activityEvaluations"
        activityMetaformEntityType = "ActivityRegistration"
        activityMetaformEntityKey = "activity_registration"

        startActivity(
            Intent(
                this@ActivityEvaluationsActivity,
                ActivityMetaformFormActivity::class.java
            )
        )
    }

    private fun reload() {
        viewModel.page = 1

        request()
    }

    fun request() {

        // The name, type and key passed here match the values that click and addButtonPress store
        // in the shared fields.
        viewModel.getActivityMetaforms(
            "activityEvaluations",
            "ActivityRegistration",
            "activity_registration",
            activityRegistrationMemory?.id.toString()
        )
    }

    private fun addButtonPress() {

        // Unlike onCreate, this sets the id even when there is no registration, and the safe call
        // then produces the string "null".
        activityMetaformEntityId = activityRegistrationMemory?.id.toString()
        // Clears any item stored by an earlier click, so the create screen starts without a
        // selected evaluation.
        entityEvaluationMemory = null
        activityMetaformEntityName = "activityEvaluations"
        activityMetaformEntityType = "ActivityRegistration"
        activityMetaformEntityKey = "activity_registration"

        startActivity(
            Intent(
                this@ActivityEvaluationsActivity,
                ActivityMetaformCreateActivity::class.java
            )
        )
    }
}
