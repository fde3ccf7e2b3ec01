/*
 * Shows a paged list of activities fetched through ActivitiesViewModel, together with a child
 * filter fragment and follow and unfollow actions on each row. The arguments set by instance are
 * read in onCreateView and sent with every getActivities call, while the page number and the
 * selected filter are kept on the view model. The page is reset to 1 on reload or on a filter
 * change and raised by loadMoreData before each request. Results come back through
 * activitiesLiveData and choose which of the progress, no-data, list and reload views are shown.
 * Follow and unfollow presses each observe their own LiveData and report the outcome to the
 * OnFollowerResponseListener passed with the press.
 */
package com.example.ligup.ligup.ui.modules.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentActivityActivitiesBinding
import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.entities.FilterPlacementHeaderMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MobileDeviceFollowMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.filters.GeneralControlFilterFragment
import com.example.ligup.ligup.ui.modules.activities.detail.ActivityDetailActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.firebaseAnalyticsEvent
import com.example.ligup.ligup.ui.util.staticVariables.setActivityMemory
import com.example.ligup.ligup.viewModels.modules.activities.ActivitiesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentActivityActivities : BaseFragment(), ActivityActivitiesAdapterKotlin.OnClickItemListener, GeneralControlFilterFragment.OnClickItemListener, OnFollowerListener {
    companion object {
        /**
         * The bundle keys written here must match the ones read in onCreateView and written in
         * onSaveInstanceState.
         */
        fun instance(isAdmin: Boolean, activityModuleId: String, subFilterKey: String, subFilterValue: String): FragmentActivityActivities {
            val bundle = Bundle()
            bundle.putBoolean("isAdmin", isAdmin)
            bundle.putString("activityModuleId", activityModuleId)
            bundle.putString("subFilterKey", subFilterKey)
            bundle.putString("subFilterValue", subFilterValue)
            val fragment = FragmentActivityActivities()
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: NFragmentActivityActivitiesBinding
    private var isAdmin = false
    /**
     * Set in onAttach only when the host activity implements OnScrollCustomListener; otherwise it
     * stays null and scroll events are not forwarded.
     */
    var listener: BaseActivity.OnScrollCustomListener? = null
    private var activityModuleId = ""
    private var subFilterKey = ""
    private var subFilterValue = ""
    private val viewModel:ActivitiesViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? BaseActivity.OnScrollCustomListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            isAdmin = it.getBoolean("isAdmin")
            // getString returns a nullable String, and calling toString on a null value gives the
            // text "null" rather than an empty string.
            activityModuleId = it.getString("activityModuleId").toString()
            subFilterKey = it.getString("subFilterKey").toString()
            subFilterValue = it.getString("subFilterValue").toString()
        }

        viewModel.initAdapter(this, this, isAdmin)

        binding = NFragmentActivityActivitiesBinding.inflate(inflater, container, false)
        // A lifecycle owner lets LiveData used in the layout's binding expressions update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.listView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        binding.reloadButton.setOnClickListener {
            this.reload()
        }

        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                this@FragmentActivityActivities.listener?.let {
                    this@FragmentActivityActivities.onCustomScrolled(dy, it)
                }
            }
        })

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // results never reach a binding that is gone.
        observe(viewLifecycleOwner, viewModel.activitiesLiveData) {
            activityObserver(it)
        }

        // The page is not reset here, so a recreated view requests whatever page the view model
        // currently holds.
        request()

        configureFilterControl()

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isAdmin",isAdmin)
        outState.putString("activityModuleId",activityModuleId)
        outState.putString("subFilterKey",subFilterKey)
        outState.putString("subFilterValue",subFilterValue)
        super.onSaveInstanceState(outState)
    }

    private fun configureFilterControl() {
        // The child fragment is tagged with isAdmin as text ("true" or "false"). Looking it up
        // first reuses an instance restored by childFragmentManager instead of adding a second one
        // to R.id.filterFragment.
        val generalControlFilterFragment = childFragmentManager.findFragmentByTag(isAdmin.toString()) as? GeneralControlFilterFragment
            ?: GeneralControlFilterFragment.instance("activities.index", viewModel.selectedFilter, this).also {
                childFragmentManager.beginTransaction().add(R.id.filterFragment, it, isAdmin.toString()).commit()
            }

        // This button is shown and hidden by showBackgroundFilterButton and
        // hideBackgroundFilterButton, which the filter fragment calls.
        binding.filterBackgroundButton.setOnClickListener {
            generalControlFilterFragment.searchButtonPress()
        }
    }

    //region LISTENER DE LA LIST
    private fun activityObserver(result: Result<GeneralHeaderMemory<List<ActivityMemory>>>) {
        when (result) {
            is Result.OnLoading -> {
                // Only the first page replaces the screen with the loading state; later pages load
                // while the current rows stay visible.
                if (viewModel.page == 1) onLoading(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            is Result.OnSuccess -> {
                // A success with an error flag, a null body, or a null or empty data list does not
                // update the adapter; an empty later page keeps the rows already on screen.
                if (result.value != null && !result.value.error && !result.value.data.isNullOrEmpty()) {
                    viewModel.updateActivities(result.value)
                    onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                } else if (viewModel.page > 1 && result.value != null && !result.value.error) {
                    onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                } else onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            is Result.OnError -> {
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            is Result.OnUnauthorized -> {
                onResponseUnauthorized()
            }
            else -> onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
        }
    }

    private fun onResponseUnauthorized() {
        // The app navigates home only when deleteUserLogged reports true; the extras tell
        // GeneralHomeActivity which menu to open and that the session was rejected.
        if (viewModel.deleteUserLogged()) {
            context?.let {
                startActivity(Intent().setClass(it, GeneralHomeActivity::class.java).putExtra("menuType", 2).putExtra("isUnauthorized", true))
            }
        }
    }
    //endregion

    override fun loadMoreData() {
        // The page is raised before calling request so that the call asks for the next page.
        viewModel.page ++
        request()
    }

    override fun click(item: ActivityMemory) {
        context?.let { firebaseAnalyticsEvent(it, "activity_opened_by_list") }
        // The tapped item is handed to the detail screen through setActivityMemory; only isAdmin
        // travels in the intent.
        setActivityMemory(item)
        startActivity(Intent(context, ActivityDetailActivity::class.java).putExtra("isAdmin", isAdmin))
    }

    private fun reload() {
        // Going back to page 1 makes the next OnLoading show the full loading state again.
        viewModel.page = 1
        request()
    }

    fun request() {
        // Only the four arguments are passed here; the page and the filter are taken from the view
        // model's own fields.
        viewModel.getActivities(isAdmin,activityModuleId,subFilterKey,subFilterValue)
    }

    //region FILTRO GENERAL
    override fun showBackgroundFilterButton() {
        binding.filterBackgroundButton.visibility = View.VISIBLE
    }

    override fun hideBackgroundFilterButton() {
        binding.filterBackgroundButton.visibility = View.GONE
    }

    override fun filterChanges(filterFatherMemories: List<FilterPlacementHeaderMemory>?, parent: String) {
        // A new filter replaces the stored selection and starts again from the first page, so
        // older pages are not mixed with the new results.
        viewModel.selectedFilter = filterFatherMemories
        viewModel.page = 1
        request()
    }
    //endregion

    //region FOLLOWER METHODS
    override fun followButtonPress(activityId: String, listener: OnFollowerResponseListener) {
        // Each press creates a new LiveData that is observed with the fragment's lifecycle rather
        // than the view's.
        this.viewModel.setFollower(activityId).observe(this, Observer {
            setFollowerObserver(it, listener)
        })
    }

    override fun unFollowButtonPress(activityId: String, followerId: String?, listener: OnFollowerResponseListener) {
        this.viewModel.destroyFollower(activityId, followerId).observe(this, Observer {
            destroyFollowerObserver(it, listener)
        })
    }

    private fun setFollowerObserver(result: Result<GeneralHeaderMemory<MobileDeviceFollowMemory>>, listener: OnFollowerResponseListener) {
        when (result) {
            is Result.OnLoading -> {
            }
            is Result.OnSuccess -> {
                if (result.value != null && !result.value.error) {
                    context?.let { firebaseAnalyticsEvent(it, "activity_followed") }
                    // A successful response whose data has a null id calls neither
                    // followingSuccess nor followingFailure, so the listener is not notified.
                    result.value.data.id?.let {
                        listener.followingSuccess(it)
                    }
                } else listener.followingFailure()
            }
            is Result.OnError -> {
                listener.followingFailure()
            }
            else -> listener.followingFailure()
        }
    }

    private fun destroyFollowerObserver(result: Result<GeneralHeaderMemory<SimpleResponseMemory<List<String>>>>, listener: OnFollowerResponseListener) {
        when (result) {
            is Result.OnLoading -> {
            }
            is Result.OnSuccess -> {
                if (result.value != null && !result.value.error) {
                    context?.let { firebaseAnalyticsEvent(it, "activity_un_followed") }
                    // A null argument to followingSuccess marks a successful unfollow, which has
                    // no follower id to return.
                    listener.followingSuccess(null)
                } else listener.followingFailure()
            }
            is Result.OnError -> {
                listener.followingFailure()
            }
            else -> listener.followingFailure()
        }
    }
    //endregion
}
