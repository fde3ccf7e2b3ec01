/*
 * Shows a paged list of activity sessions with a two-option spinner, a reload button and loading,
 * no-data and error states. When the view is created, the fragment sets up the view model's
 * adapter and the binding, observes the view model's sessions LiveData and sends the first
 * request. Paging runs through the view model's page counter: loadMoreData raises it, reload sets
 * it back to 1, and both then call request, so the observer picks the on-screen state from the
 * current page. Tapping a session stores it in a shared static variable and then opens the detail
 * activity.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.session

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentActivitySessionsBinding
import com.example.ligup.ligup.domain.entities.ActivitySessionMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail.ActivitySessionDetailActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail.SessionSpinnerAdapter
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.activitySessionMemory
import com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.ActivitySessionsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentActivitySession : BaseFragment(),
    ActivitySessionsAdapter.OnClickItemListener,
    AdapterView.OnItemSelectedListener {
    private val viewModel: ActivitySessionsViewModel by viewModel()
    lateinit var binding: NFragmentActivitySessionsBinding
    var listener: BaseActivity.OnScrollCustomListener? = null
    var icons = arrayOf(
        R.drawable.ic_session_recent,
        R.drawable.ic_session_future_active
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null, rather than throwing, when the host activity does
        // not implement OnScrollCustomListener.
        listener = context as? BaseActivity.OnScrollCustomListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes this fragment, which implements ActivitySessionsAdapter.OnClickItemListener,
        // along with the context.
        viewModel.initAdapter(this, context)
        binding = NFragmentActivitySessionsBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        //spinner
        binding.sessionSpinner.apply {
            // Inside apply, this is the spinner itself, and icons and labels are matched by index:
            // position 0 is recent sessions and position 1 is future sessions.
            adapter = SessionSpinnerAdapter(
                this,
                icons,
                requireContext(),
                arrayOf(
                    "Sesiones Recientes",
                    "Sesiones Futuras"
                )
            )
            // The qualified this points to the fragment, because a plain this here would be the
            // spinner.
            onItemSelectedListener = this@FragmentActivitySession
        }

        //list
        binding.listView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.listView.addItemDecoration(
            DividerItemDecoration(
                activity
                , LinearLayoutManager.VERTICAL
            )
        )

        //reload
        binding.reloadButton.setOnClickListener { reload() }

        // Observation is registered before request(), so the first request's results reach
        // activitySessionsObserver.
        observe(viewModel.activitySessionsLiveData, ::activitySessionsObserver)
        request()
        return binding.root
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun click(item: String) {

    }

    private fun activitySessionsObserver(result: Result<GeneralHeaderMemory<List<ActivitySessionMemory>>>) { when (result) {
        is Result.OnLoading -> {
            // Only the first page swaps the list for the progress state; loading page 3, for
            // example, keeps the rows already shown.
            if (viewModel.page == 1) {
                onLoading(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
        }
        is Result.OnSuccess -> {
            // Only a response with error false and a non-empty data list is passed to the view
            // model; on the first page an empty list or an error flag shows the no-data state,
            // while on later pages it leaves the current views untouched, so paging past the last
            // page changes nothing on screen.
            if (result.value?.error == false && result.value.data?.isNotEmpty() == true) {
                viewModel.updateActivitySessions(result.value)
                onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            } else if (viewModel.page == 1) {
                onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
        }
        is Result.OnError -> {
            // An error switches to the error state on any page, unlike the no-data case, which
            // applies only on page 1.
            onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
        }
        is Result.OnUnauthorized -> onResponseUnauthorized()
        else -> onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
    } }

    private fun onResponseUnauthorized() {
        // Nothing is opened unless deleteUserLogged returns true, or if the fragment has no
        // context.
        if (viewModel.deleteUserLogged()) {
           context?.let {
                startActivity(
                    Intent().setClass(it, GeneralHomeActivity::class.java).putExtra("menuType", 2).putExtra("isUnauthorized", true)
                )
            }
        }
    }

    override fun loadMoreData() {
        // The page is raised before request() so the view model asks for the next page, for
        // example 1 to 2.
        viewModel.page++
        request()
    }

    override fun click(item: ActivitySessionMemory) {
        // Assigned before startActivity, so the item is already in the shared variable when the
        // detail screen opens.
        activitySessionMemory = item
        startActivity(Intent(context, ActivitySessionDetailActivity::class.java))
    }

    fun reload() {
        // Going back to page 1 lets the observer show loading and no-data states again, as on
        // first load.
        viewModel.page = 1
        request()
    }

    fun request() {
        viewModel.getActivitySessions()
    }
}
