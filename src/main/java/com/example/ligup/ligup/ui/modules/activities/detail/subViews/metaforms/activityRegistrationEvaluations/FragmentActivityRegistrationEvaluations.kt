/*
 * Shows a paged list of activity registrations that can be filtered by a search field, and opens
 * an evaluations screen for a tapped row. onCreateView sets up the view model's adapter, the
 * binding and the listeners, starts observing the registrations LiveData, then requests the first
 * page with an empty search. Every fetch goes through request(), and the results come back through
 * activitySupervisionObserver, which switches between the progress, list, no-data and reload
 * views. The page number lives in the view model: reload and a new search set it back to 1, while
 * loadMoreData raises it and reuses lastSearchString.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.activityRegistrationEvaluations

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ligup.ligup.databinding.NFragmentActivityRegistrationEvaluationsBinding
import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.activityRegistrationEvaluations.evaluations.ActivityEvaluationsActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.hideKeyboard
import com.example.ligup.ligup.ui.util.staticVariables.activityRegistrationMemory
import com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.activityRegistrationEvaluations.ActivityRegistrationEvaluationsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentActivityRegistrationEvaluations : BaseFragment(),
    ActivityRegistrationEvaluationsAdapter.OnClickItemListener {

    //binding
    lateinit var binding: com.example.ligup.ligup.databinding.NFragmentActivityRegistrationEvaluationsBinding

    //ViewModels
    private val viewModel: ActivityRegistrationEvaluationsViewModel by viewModel()

    //temp Vars
    private var lastSearchString = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The adapter is set up before the binding exists and receives this fragment, which
        // implements the adapter's OnClickItemListener.
        viewModel.initAdapter(this, this.context)
        // Inflate the layout for this fragment
        binding = NFragmentActivityRegistrationEvaluationsBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, binding expressions that read LiveData from the view model
        // would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.listView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        binding.reloadButton.setOnClickListener { reload() }

        loadButtonActions()
        //!Observer
        observe(viewLifecycleOwner, viewModel.activityRegistrationsLiveData, ::activitySupervisionObserver)

        // The empty search matches the initial lastSearchString, so a later reload or loadMoreData
        // stays unfiltered until the user searches.
        request("")
        return binding.root
    }

    private fun loadButtonActions(){
        binding.reloadButton.setOnClickListener { reload() }
        binding.closeEditViewButton.setOnClickListener { findButtonPress() }
        binding.findEditText.isSelected = false
        // Showing the close button on touch marks the start of an edit; returning false leaves the
        // touch unconsumed, so the field still gets focus and its cursor.
        binding.findEditText.setOnTouchListener { _, _ ->
            binding.closeEditViewButton.visibility = View.VISIBLE
            false
        }
        // Either the Enter key or the IME Done action submits the search; returning false leaves
        // the event unconsumed.
        binding.findEditText.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE))
                findButtonPress()
            false
        }
    }


    //!Observer
    private fun activitySupervisionObserver(result: Result<GeneralHeaderMemory<List<ActivityRegistrationMemory>>?>) {
        when (result) {
            is Result.OnLoading ->
                if (viewModel.page == 1) onLoading(binding.progressBar, binding.noDataTextView,
                    binding.listView, binding.reloadButton)

            is Result.OnSuccess ->
                if (result.value != null && !result.value!!.error &&
                    result.value!!.data != null && result.value!!.data!!.isNotEmpty()) {
                    viewModel.updateActivityRegistrations(result.value)
                    onSuccess(binding.progressBar, binding.noDataTextView,
                        binding.listView, binding.reloadButton)
                } else onNoData(binding.progressBar, binding.noDataTextView,
                    binding.listView, binding.reloadButton)

            is Result.OnUnauthorized ->
                onResponseUnauthorized()

            is Result.OnError ->
                onError(binding.progressBar, binding.noDataTextView,
                    binding.listView, binding.reloadButton)

            else -> {
                onError(binding.progressBar, binding.noDataTextView,
                    binding.listView, binding.reloadButton)
            }
        }
    }

    private fun onResponseUnauthorized(){
        // Navigation happens only when deleteUserLogged returns true, and only while the fragment
        // still has a context.
        if(viewModel.deleteUserLogged())
            context?.let {
                startActivity(Intent()
                    .setClass(it, GeneralHomeActivity::class.java)
                    .putExtra("menuType", 2)
                    .putExtra("isUnauthorized", true))
            }
    }

    override fun loadMoreData() {
        // Paging advances before the request; later pages keep the last submitted search.
        viewModel.page = viewModel.page + 1
        request(lastSearchString)
    }

    override fun click(item: ActivityRegistrationMemory) {
        // The tapped item is passed through the shared static activityRegistrationMemory rather
        // than intent extras, so it is set before the activity starts.
        activityRegistrationMemory = item
        startActivity(Intent(context, ActivityEvaluationsActivity::class.java))
    }

    fun reload() {
        viewModel.page = 1
        request(lastSearchString)
    }

    fun request(searchString: String) {
        viewModel.getActivityRegistrations(searchString)
    }

    private fun findButtonPress(){
        activity?.let { hideKeyboard(it) }
        binding.closeEditViewButton.visibility = View.GONE
        // A search is sent only when the text differs from the last one submitted; pressing Done
        // twice on "abc" hides the keyboard twice but sends one request, starting from page 1.
        if (lastSearchString != binding.findEditText.text.toString()) {
            lastSearchString = binding.findEditText.text.toString()
            viewModel.page = 1
            request(lastSearchString)
        }
    }
}
