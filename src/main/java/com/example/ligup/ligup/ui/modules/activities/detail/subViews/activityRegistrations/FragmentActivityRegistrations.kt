/*
 * Shows the registrations of an activity as a paged list, with data requested through
 * ActivityRegistrationsViewModel and observed as Result values. Each successful, non-empty page is
 * handed to the view model. If that page's total exceeds its to value, page is increased and the
 * next request goes out at once, so pages keep loading one after another. Results are mapped to
 * the loading, success, no-data and error screens that BaseFragment provides. Reload starts again
 * from page 1. An add button appears only for a logged-in user whose participant permissions allow
 * create, and it opens the tickets screen when checkDate passes.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.activityRegistrations

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.databinding.NFragmentActivityRegistrationsBinding
import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.components.userDetail.GeneralUserDetailActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.activityRegistrations.tickets.ActivityTicketsActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.checkDate
import com.example.ligup.ligup.ui.util.staticVariables.activityRegistrationMemory
import com.example.ligup.ligup.ui.util.staticVariables.participantPermissions
import com.example.ligup.ligup.ui.util.staticVariables.userLogin
import com.example.ligup.ligup.viewModels.modules.activities.detail.activityRegistrations.ActivityRegistrationsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentActivityRegistrations : BaseFragment(), ActivityRegistrationsAdapter.OnClickItemListener {

    /**
     * page on this view model is read here to tell the first page apart, and it is changed before
     * each request.
     */
    private val viewModel: ActivityRegistrationsViewModel by viewModel()
    lateinit var binding: NFragmentActivityRegistrationsBinding

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model builds its adapter with this fragment as the load-more and click
        // listener, before the binding is inflated and given the view model.
        viewModel.initAdapter(this, context)
        binding = NFragmentActivityRegistrationsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        binding.reloadButton.setOnClickListener {
            reload()
        }

        // The observer is tied to viewLifecycleOwner and is registered before the first request
        // below.
        observe(viewLifecycleOwner, viewModel.getActivityRegistrationsLiveData(), ::activityRegistrationsObserver)

        request()

        // Both shared static values must be set; otherwise the add button view is left as the
        // layout defines it and no handler is attached.
        if (userLogin != null && participantPermissions != null) {
            if (participantPermissions?.create == true) {
                binding.addButtonView.visibility = View.VISIBLE
                binding.addButton.setOnClickListener {
                    addButtonPress()
                }
            }
        }

        return binding.root
    }

    private fun activityRegistrationsObserver(result: Result<GeneralHeaderMemory<List<ActivityRegistrationMemory>>>) {
        // onLoading runs only on page 1, so requests for later pages do not switch the screen to
        // the progress state.
        when (result) {
            is Result.OnLoading -> if (viewModel.page == 1) onLoading(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            is Result.OnSuccess -> {
                if (result.value != null) {
                    // A null value, an error flag, or a null or empty data list all fall through
                    // to onNoData below, on any page.
                    if (!result.value.error && !result.value.data.isNullOrEmpty()) {
                        viewModel.updateActivityRegistrations(result.value)
                        // If rows remain, for example to 10 of a total of 25, loadMoreData raises
                        // page to 2 and requests again; this repeats until to reaches total.
                        if (result.value.total != null && result.value.to != null && result.value.total!! > result.value.to!!) {
                            loadMoreData()
                        }
                        onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                        return
                    }
                }
                onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            is Result.OnError -> {
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            else -> {
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
        }
    }

    override
    fun loadMoreData() {
        // The page is raised before request, so the view model fetches the following page.
        viewModel.page++
        request()
    }

    override
    fun click(item: ActivityRegistrationMemory) {
        // The selected registration goes into the shared static variable rather than the Intent,
        // and it is set before the detail activity starts.
        activityRegistrationMemory = item
        startActivity(Intent(context, GeneralUserDetailActivity::class.java))
    }

    fun reload() {
        // Resetting to page 1 also lets the loading state show the progress view again.
        viewModel.page = 1
        request()
    }

    fun request() {
        viewModel.getActivityRegistrations()
    }

    private fun addButtonPress() {
        context?.let {
            // Nothing happens when context is null or when checkDate rejects it.
            if (checkDate(it)) {
                startActivity(Intent().setClass(it, ActivityTicketsActivity::class.java))
            }
        }
    }
}
