/*
 * Shows a paged list of activity modules fetched through the view model, and switches the progress
 * bar, empty text, list and reload button to match each result state. onCreateView sets up the
 * adapter, scroll forwarding and the observer, then makes the first request. loadMoreData moves to
 * the next page before requesting, and reload goes back to page 1. Tapping an item stores it in a
 * shared static and opens GeneralHomeActivity with the item's id.
 */
package com.example.ligup.ligup.ui.modules.activityModules

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.databinding.NFragmentActivityModulesBinding
import com.example.ligup.ligup.domain.entities.ActivityModuleMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.activityModuleMemory
import com.example.ligup.ligup.viewModels.modules.activityModules.ActivityModulesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentActivityModules : BaseFragment(), ActivityModulesAdapter.OnClickItemListener {

    private val viewModel by viewModel<ActivityModulesViewModel>()

    lateinit var binding: NFragmentActivityModulesBinding

    /**
     * Null when the host activity does not implement the scroll interface, because the as? cast
     * then yields null and scroll events are simply not forwarded.
     */
    var listener: BaseActivity.OnScrollCustomListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? BaseActivity.OnScrollCustomListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes this fragment, which implements the adapter's OnClickItemListener, so item taps
        // arrive at click below.
        viewModel.initAdapter(this, context)
        binding = NFragmentActivityModulesBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout refresh the views while this fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.reloadButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                reload()
            }
        })

        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Forwards only the vertical delta, and only when the host implemented the
                // listener.
                listener?.let { onCustomScrolled(dy, it) }
            }
        })

        // Tied to viewLifecycleOwner, so the observer is removed with the view and does not write
        // to a binding from a destroyed view.
        observe(viewLifecycleOwner, viewModel.activityModulesLiveData) { t -> activityModulesObserver(t) }

        request()
        return binding.root
    }

    private fun activityModulesObserver(result: Result<GeneralHeaderMemory<List<ActivityModuleMemory>>>) {
        when (result) {
            is Result.OnLoading -> {
                // Only the first page shows the full loading state, so later pages keep the
                // current list visible while more data loads.
                if (viewModel.page == 1)
                    onLoading(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            is Result.OnSuccess ->
                if (result.value != null && !result.value!!.error && result.value!!.data != null && result.value!!.data!!.isNotEmpty()) {
                    // Reached only when the response has no error flag and a non-empty data list;
                    // an empty list goes to onNoData instead.
                    this.viewModel.updateActivityModules(result.value!!)
                    onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                } else {
                    onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                }
            is Result.OnError -> {
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            else -> {
                // Any other Result subtype is handled the same as an error.
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
        }
    }

    override fun loadMoreData() {
        // For example, page 1 becomes 2, and request then fetches with the new page value.
        viewModel.page = (viewModel.page + 1)
        request()
    }

    override fun click(item: ActivityModuleMemory) {
        // Stored in a shared static variable before the new activity starts.
        activityModuleMemory = item
        // Does nothing when the fragment is detached and context is null.
        context?.let {
            val intent = Intent()
                .setClass(it, GeneralHomeActivity::class.java)
                .putExtra("isUnauthorized", false)
            intent.putExtra("isInitial", false)
            intent.putExtra("menuType", 0)
            intent.putExtra("activityPermissions", true)
            intent.putExtra("activityModuleId", item.id)
            startActivity(intent)
        }
    }

    private fun reload() {
        // Resetting to 1 makes the observer show the full loading state again for this request.
        viewModel.page = 1
        request()
    }

    fun request() {
        viewModel.getActivityModules()
    }
}
