/*
 * Hosts the supervision list of an activity. It builds the adapter through the view model with
 * itself as the listener, binds the layout, observes metaformsLiveData and requests a page. The
 * page number lives in the view model: reload resets it to 1, loadMoreData increments it, and both
 * call request with the same three entity strings. Replies pass through
 * activitySupervisionObserver, which hands non-empty pages to the view model and switches between
 * loading, success and no-data states. Row taps and the add button fill shared static variables,
 * then open the form or create screen.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.supervisions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.databinding.NFragmentActivitySupervisionsBinding
import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.create.ActivityMetaformCreateActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form.ActivityMetaformFormActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityId
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityKey
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityName
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityType
import com.example.ligup.ligup.ui.util.staticVariables.entityEvaluationMemory
import com.example.ligup.ligup.ui.util.staticVariables.supervisionPermissions
import com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.supervisions.ActivitySupervisionsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentActivitySupervisions : BaseFragment(), ActivitySupervisionsAdapter.OnClickItemListener{

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The adapter is created before the binding receives the view model. This fragment becomes
        // the adapter's OnClickItemListener, so its click and loadMoreData receive row taps and
        // load-more requests.
        viewModel.initAdapter(this,context)
        binding = NFragmentActivitySupervisionsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@FragmentActivitySupervisions
            viewModel = this@FragmentActivitySupervisions.viewModel
        }
        binding.listView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        loadButtonActions()
        observe(viewModel.metaformsLiveData, ::activitySupervisionObserver)
        request()
        return binding.root
    }

    lateinit var binding: NFragmentActivitySupervisionsBinding

    val viewModel: ActivitySupervisionsViewModel by viewModel()

    private fun loadButtonActions(){
        binding.reloadButton.setOnClickListener { reload() }
        // The add button is made visible only when supervision permissions exist and allow
        // creation; its click handler is attached either way.
        if(supervisionPermissions != null && supervisionPermissions!!.create)
        binding.addButtonView.visibility = View.VISIBLE
        binding.addButton.setOnClickListener { addButtonPress() }
    }

    private fun activitySupervisionObserver(result: Result<GeneralHeaderMemory<List<EntityEvaluationMemory>>>){
        when {
            // Only the first page swaps the list for the progress state, so loading a later page
            // leaves the loaded rows on screen.
            result is Result.OnLoading -> if(viewModel.page == 1) {
                onLoading(binding.progressBar,binding.noDataTextView,binding.listView,binding.reloadButton)
            }
            // Any other outcome, including an empty or errored success, falls through to the
            // no-data state on the first page; later pages keep the loaded list.
            result is Result.OnSuccess && result.value?.error == false && result.value.data?.isNotEmpty() == true -> {
                // Only successful, error-free, non-empty pages reach the view model. For example,
                // an empty later page goes to the else branch, which keeps the list shown.
                viewModel.updateActivityMetaforms(result.value)
                onSuccess(binding.progressBar,binding.noDataTextView,binding.listView,binding.reloadButton)
            }
            result is Result.OnUnauthorized -> onResponseUnauthorized()
            else -> if(viewModel.page == 1) {
                onNoData(binding.progressBar,binding.noDataTextView,binding.listView,binding.reloadButton)
            } else {
                onSuccess(binding.progressBar,binding.noDataTextView,binding.listView,binding.reloadButton)
            }
        }
    }

    private fun onResponseUnauthorized(){
        // The home screen opens, with menuType 2 and the unauthorized flag, only when
        // deleteUserLogged returns true and context is non-null.
        if(viewModel.deleteUserLogged()) context?.let {
            startActivity(
                Intent().setClass(it, GeneralHomeActivity::class.java).putExtra("menuType",2)
                    .putExtra("isUnauthorized",true)
            )
        }
    }

    override fun loadMoreData() {
        // The page is advanced before requesting, so the observer's page == 1 checks treat the
        // reply as a later page.
        viewModel.page++
        request()
    }

    override fun click(item: EntityEvaluationMemory) {
        fillGlobalVariables(item)
        startActivity(Intent(context, ActivityMetaformFormActivity::class.java))
    }

    fun reload(){
        viewModel.page = 1
        request()
    }

    fun request(){
        // These strings match the ones fillGlobalVariables stores, so the list and the screens it
        // opens use the same entity name, type and key.
        viewModel.getActivityMetaforms("activitySupervisions","Activity","activity_supervision")
    }

    private fun addButtonPress(){
        // Stores null as the current evaluation, whereas click stores the tapped entry.
        fillGlobalVariables(null)
        startActivity(Intent(context, ActivityMetaformCreateActivity::class.java))
    }

    private fun fillGlobalVariables(item: EntityEvaluationMemory?){
        // If activityMemory is null, this stores the text "null", because Kotlin's toString on a
        // null receiver yields that string.
        activityMetaformEntityId = activityMemory?.id.toString()
        activityMetaformEntityName = "activitySupervisions"
        activityMetaformEntityType = "Activity"
        activityMetaformEntityKey = "activity_supervision"
        entityEvaluationMemory = item
    }
}
