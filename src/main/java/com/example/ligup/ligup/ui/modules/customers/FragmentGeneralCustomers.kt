/*
 * Shows a paged list of customers and opens the home screen for the one the user taps.
 * onCreateView sets up the view model's adapter, the binding, the reload button and scroll
 * forwarding. It then subscribes to customerLiveData and fires the first request. Each Result
 * switches the progress, no-data, list and reload views through the BaseFragment helpers. Paging
 * is driven by viewModel.page: loadMoreData raises it, reload sets it back to 1, and both end in
 * getCustomers, so the observer tells a first page from a later one by that counter.
 */
package com.example.ligup.ligup.ui.modules.customers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.databinding.NFragmentGeneralCustomersBinding
import com.example.ligup.ligup.domain.entities.CustomerMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.SingletonUtil
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.reloadKoin
import com.example.ligup.ligup.ui.util.staticVariables.setCustomersMemory
import com.example.ligup.ligup.viewModels.modules.customers.GeneralCustomersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentGeneralCustomers: BaseFragment(), GeneralCustomersAdapter.OnClickItemListener {

    /**
     * Assigned in onCreateView before the observer is registered, so customerObserver never sees
     * it uninitialised.
     */
    lateinit var binding: NFragmentGeneralCustomersBinding
    private val viewModel: GeneralCustomersViewModel by viewModel()

    /**
     * Set in onAttach only when the host context implements the interface; stays null otherwise,
     * and scroll events are then dropped.
     */
    var listener:  BaseActivity.OnScrollCustomListener? = null

    private val urlMain: SingletonUtil = SingletonUtil()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener =  if (context is BaseActivity.OnScrollCustomListener) context else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Runs before binding.viewModel is assigned at the lines below, so the layout binds to a
        // view model whose adapter is already set up.
        viewModel.initAdapter(this, context)
        binding = NFragmentGeneralCustomersBinding.inflate(inflater, container, false)

        // Needed so LiveData used in the layout expressions updates with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        binding.reloadButton.setOnClickListener {
            reload();
        }
        // Passes only the vertical delta to BaseFragment.onCustomScrolled, and only while a scroll
        // listener is attached.
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                listener?.let {
                    onCustomScrolled(dy,it)
                }
            }
        })
        // Registered before request() so the first OnLoading result reaches customerObserver.
        observe(viewModel.customerLiveData, ::customerObserver)

        request()
        return binding.root
    }

    private fun customerObserver(result: Result<GeneralHeaderMemory<List<CustomerMemory>>>) {
        when (result) {
            is Result.OnLoading -> {
                // Only the first page shows the loading state; for later pages the list stays
                // visible while the next page loads.
                if (viewModel.page == 1)
                    this.onLoading(binding.progressBar,binding.noDataTextView, binding.listView, binding.reloadButton )
            }
            is Result.OnSuccess -> {
                val value = result.value
                // A null value, an error flag or an empty data list all lead to the no-data state,
                // whatever page was requested.
                if(value == null || value.error || value.data.isNullOrEmpty())
                    this.onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                else {
                    // The view model is updated before the views switch to the success state.
                    viewModel.updateCustomers(value)
                    this.onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                }
            }
            is Result.OnError -> {
                this.onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton  )
            }
            else -> {
                this.onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton  )
            }
        }
    }

    /**
     * Reached from the adapter's load-more row: page 3 becomes 4 and the next page is requested.
     */
    override fun loadMoreData() {
        viewModel.page += 1
        request()
    }

    override fun click(item: CustomerMemory) {
        // The customer is stored first; the base URL changes only when the customer has a
        // subdomain, and then mainUrl is used.
        setCustomersMemory(item)
        if(item.subdomain != null) urlMain.setUrl(item.mainUrl)
        // If the fragment is no longer attached it stops here, after the customer and URL have
        // already been stored.
        val context = context ?: return
        // Runs after the customer and URL are set, so anything it rebuilds sees those values.
        reloadKoin(context)


        // Every extra below is a fixed value, so the launched screen gets the same flags and
        // menuType 2 for every customer.
        val intent = Intent()
            .setClass(context, GeneralHomeActivity::class.java)
            .putExtra("isUnauthorized", false)

        intent.putExtra("isInitial", false)
        intent.putExtra("mapsPermissions", true)
        intent.putExtra("newsPermissions", true)
        intent.putExtra("eventPermissions", false)
        intent.putExtra("sportPermissions", false)
        intent.putExtra("galleryPermissions", true)
        intent.putExtra("customerPermissions", false)
        intent.putExtra("userHomePermissions", false)
        intent.putExtra("activityPermissions", true)
        intent.putExtra("delegationPermissions", false)
        intent.putExtra("championshipPermissions", true)
        intent.putExtra("activityModulePermissions", false)
        intent.putExtra("complexPermissions", true)
        intent.putExtra("activitySubFilterPermissions", false)
        intent.putExtra("menuType", 2)
        startActivity(intent)

    }

    private fun reload() {
        // Resetting to 1 makes the observer show the full-screen loading state again.
        viewModel.page = 1
        request()
    }

    fun request()
    {
        viewModel.getCustomers()
    }

}
