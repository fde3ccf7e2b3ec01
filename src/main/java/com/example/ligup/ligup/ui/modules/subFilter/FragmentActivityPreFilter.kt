/*
 * Fetches a list of sub-filter options through the view model and shows them in a vertical list.
 * Tapping an option opens the home activity filtered by that option. onCreateView sets up the
 * binding, the reload button and scroll forwarding to the host activity. It subscribes to
 * filtersLiveData before calling request, so every state produced by getFilters reaches
 * filtersObserver. filtersObserver switches the progress, no-data, list and reload views. A
 * non-empty success also stores the first header's filter id in subFilterId, which click later
 * places in the intent. An empty success skips the list and starts the home activity with module
 * permissions read from remote config.
 */
package com.example.ligup.ligup.ui.modules.subFilter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.databinding.NFragmentActivityPreFilterBinding
import com.example.ligup.ligup.domain.entities.FilterOptionMemory
import com.example.ligup.ligup.domain.entities.FilterPlacementHeaderMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.setMultipleIntentExtra
import com.example.ligup.ligup.viewModels.modules.subFilter.ActivityPreFilterViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentActivityPreFilter : BaseFragment(), ActivityPreFilterAdapter.OnClickItemListener {
    /**
     * Holds the host only when it implements the scroll interface; otherwise it stays null and
     * scroll events are dropped.
     */
    var listener: BaseActivity.OnScrollCustomListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the host does not implement the
        // interface.
        listener = context as? BaseActivity.OnScrollCustomListener
    }

    /**
     * Stays empty until a non-empty success arrives, so a click before then builds the key
     * "filters[]".
     */
    private var subFilterId: String = ""
    lateinit var binding: NFragmentActivityPreFilterBinding
    private val viewModel: ActivityPreFilterViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapter is initialised with this fragment as its click target before the binding
        // exists.
        viewModel.initAdapter(this, context)

        // Inflate the layout for this fragment
        binding = NFragmentActivityPreFilterBinding.inflate(inflater, container, false)
        // The lifecycle owner lets binding expressions observe LiveData exposed by the view model.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.run {
            listView.apply {
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            }
            reloadButton.setOnClickListener { reload() }
            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only the vertical delta is forwarded, and only when a listener was captured
                    // in onAttach.
                    listener?.let { onCustomScrolled(dy, it) }
                }
            })
        }
        // Subscribing before request ensures the loading state and the result both reach
        // filtersObserver.
        observe(viewModel.filtersLiveData, ::filtersObserver)

        request()

        return binding.root
    }

    private fun filtersObserver(result: Result<GeneralHeaderMemory<List<FilterPlacementHeaderMemory>>>) {
        when (result) {
            is Result.OnLoading -> onLoading(
                binding.progressBar,
                binding.noDataTextView,
                binding.listView,
                binding.reloadButton
            )
            is Result.OnSuccess -> {
                // An error flag in the payload is treated the same as a missing list: the
                // no-data state is shown, not the error state.
                if (result.value == null || result.value.error || result.value.data == null) {
                    onNoData(
                        binding.progressBar,
                        binding.noDataTextView,
                        binding.listView,
                        binding.reloadButton
                    )
                } else {

                    // An empty filter list skips the sub-filter screen and opens the next view
                    // directly.
                    if (result.value.data == null || result.value.data.isEmpty()) {
                        loadNextViewEmptySubFilter()
                    } else {
                        // If the first header's filter id is 7, this becomes "7" and click sends
                        // "filters[7]". If the filter or its id is null, toString on the nullable
                        // value gives "null".
                        subFilterId =
                            result.value.data[0]?.filter?.id.toString()
                        // Only the non-empty branch hands the data to the view model; the empty
                        // branch leaves the list content as it was.
                        viewModel.updateFilters(result.value)
                    }
                    // This runs for the empty case too, so the views switch to the success state
                    // even after another activity has been started.
                    onSuccess(
                        binding.progressBar,
                        binding.noDataTextView,
                        binding.listView,
                        binding.reloadButton
                    )
                }
            }
            is Result.OnError -> {
                onError(
                    binding.progressBar,
                    binding.noDataTextView,
                    binding.listView,
                    binding.reloadButton
                )
            }
            else -> {
                // Any other Result subtype is handled exactly like an error.
                onError(
                    binding.progressBar,
                    binding.noDataTextView,
                    binding.listView,
                    binding.reloadButton
                )
            }
        }
    }

    /**
     * Opens the home activity with only activityPermissions enabled and menuType 0. It adds the
     * stored filter key, the chosen option value and isUnauthorized set to false. Nothing happens
     * if the fragment is detached and context is null.
     */
    override fun click(item: FilterOptionMemory) {
        context?.let {
            startActivity(
                setMultipleIntentExtra(
                        mainIntent = Intent().setClass(it, GeneralHomeActivity::class.java),
                        isInitial = false,
                        mapsPermissions = false,
                        newsPermissions = false,
                        eventPermissions = false,
                        sportPermissions = false,
                        galleryPermissions = false,
                        customerPermissions = false,
                        userHomePermissions = false,
                        activityPermissions = true,
                        delegationPermissions = false,
                        championshipPermissions = false,
                        activityModulePermissions = false,
                        complexPermissions = false,
                        activitySubFilterPermissions = false,
                        menuType = 0
                    )
                    .putExtra("subFilterKey", "filters[${subFilterId}]")
                    .putExtra("subFilterValue", item.option_value)
                    .putExtra("isUnauthorized", false)
            )
        }
    }

    /**
     * Starts the home activity as an initial screen with menuType 2, taking each module permission
     * from remote config. Each !! throws a NullPointerException if that getter returns null.
     */
    private fun loadNextViewEmptySubFilter() {
        context?.let {
            startActivity(
                setMultipleIntentExtra(
                        mainIntent = Intent().setClass(it, GeneralHomeActivity::class.java),
                        isInitial = true,
                        mapsPermissions = RemoteConfigKeys.getModuleActivitiesMapPermissions()!!,
                        newsPermissions = RemoteConfigKeys.getModuleNewsPermissions()!!,
                        eventPermissions = RemoteConfigKeys.getModuleEventPermissions()!!,
                        sportPermissions = RemoteConfigKeys.getModuleSportPermissions()!!,
                        galleryPermissions = RemoteConfigKeys.getModuleGalleryPermissions()!!,
                        customerPermissions = RemoteConfigKeys.getModuleCustomerPermissions()!!,
                        userHomePermissions = RemoteConfigKeys.getModuleUserHomePermissions()!!,
                        activityPermissions = RemoteConfigKeys.getModuleActivityPermissions()!!,
                        delegationPermissions = RemoteConfigKeys.getModuleDelegationPermissions()!!,
                        championshipPermissions = RemoteConfigKeys.getModuleChampionshipPermissions()!!,
                        activityModulePermissions = RemoteConfigKeys.getModuleActivityModulePermissions()!!,
                        complexPermissions = RemoteConfigKeys.getModuleComplexPermissions()!!,
                        activitySubFilterPermissions = RemoteConfigKeys.getModuleActivitySubFilterPermissions()!!,
                        menuType = 2
                    )
            )
        }
    }

    /**
     * Repeats the same request; filtersObserver then drives the views through the loading and
     * result states again.
     */
    private fun reload() {
        request()
    }

    /**
     * Passes the fixed route name and platform string to getFilters, whose results arrive through
     * filtersLiveData.
     */
    fun request() {
        viewModel.getFilters(
            "activities.groups.index", "Android"
        )
    }
}
