/*
 * Shows a paged list of championships whose adapter and page counter live in
 * ChampionshipsViewModel. onCreateView hands the fragment to the view model, binds the layout,
 * starts observing championshipLiveData and fires the first request. Each Result then switches the
 * progress bar, no-data text, list and reload button, and only a non-null, error-free, non-empty
 * success reaches viewModel.updateChampionship. loadMoreData raises the page and reload resets it
 * to 1, both then calling getChampionship again; tapping a championship stores it and opens
 * GeneralHomeActivity.
 */
package com.example.ligup.ligup.ui.modules.championships

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.databinding.NFragmentChampionshipChampionshipsBinding
import com.example.ligup.ligup.domain.entities.ChampionshipMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.setChampionshipMemory
import com.example.ligup.ligup.viewModels.modules.championships.ChampionshipsViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class FragmentChampionshipChampionships : BaseFragment(),
    ChampionshipChampionshipAdapter.OnClickItemListener {

    var listenerScroll: BaseActivity.OnScrollCustomListener? = null
    /**
     * Resolved lazily, so the view model is first fetched in onCreateView.
     */
    private val viewModel: ChampionshipsViewModel by lazy {getViewModel<ChampionshipsViewModel>()}
    lateinit var binding: NFragmentChampionshipChampionshipsBinding


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null when the host does not implement OnScrollCustomListener, and
        // scroll forwarding is then skipped.
        listenerScroll = context as? BaseActivity.OnScrollCustomListener
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes this fragment, which implements OnClickItemListener, to the view model.
        viewModel.initAdapter(this)
        binding = NFragmentChampionshipChampionshipsBinding.inflate(inflater, container, false)
        // Data binding needs a lifecycle owner for LiveData used in the layout to update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (listenerScroll != null) {
                    // Only the vertical delta dy is forwarded to onCustomScrolled.
                    onCustomScrolled(dy, listenerScroll!!)
                }
            }
        })

        val manager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.listView.layoutManager = manager

        binding.reloadButton.setOnClickListener {
            reload()
        }

        // Observation is registered before the first request is made.
        observe( viewModel.championshipLiveData ,::championshipObserver )

        request()

        return binding.root

    }
    private fun championshipObserver (result:Result<GeneralHeaderMemory<List<ChampionshipMemory>>?>){


        when (result) {
            is Result.OnLoading -> {
                binding.progressBar.visibility = View.VISIBLE

            }
            is Result.OnError -> {
                onError(
                    binding.progressBar,binding.noDataTextView,
                    binding.listView,binding.reloadButton)
            }
            is Result.OnSuccess -> {
                // An empty data list counts as no data, also for a later page: if page 3 comes
                // back empty, onNoData runs.
                if (result.value != null &&
                    !result.value!!.error &&
                    result.value!!.data.isNullOrEmpty() == false) {
                    viewModel.updateChampionship(result.value!!)
                    onSuccess(
                        binding.progressBar,binding.noDataTextView,
                        binding.listView,binding.reloadButton)
                }else{
                    onNoData(
                        binding.progressBar,binding.noDataTextView,
                        binding.listView,binding.reloadButton)
                }
            }
            else -> {
                // Any other Result subtype is handled the same as an error.
                onError(
                    binding.progressBar,binding.noDataTextView,
                    binding.listView,binding.reloadButton)
            }
        }

    }
    override fun loadMoreData() {
        // The page is raised on the view model before getChampionship runs, so the request uses
        // the next page.
        viewModel.page++
        request()
    }

    override fun click(item: ChampionshipMemory) {
        context?.let {
           var intent= Intent().setClass(
               it, GeneralHomeActivity::class.java)
                .putExtra("isUnauthorized", false)

            // The chosen championship is stored through setChampionshipMemory before the activity
            // starts.
            setChampionshipMemory(item)

            // These fixed extras go with every championship tap, whichever item was chosen.
            intent.putExtra("isInitial",false)
                .putExtra("mapsPermissions", false)
                .putExtra("newsPermissions", false)
                .putExtra("sportPermissions",true)
                .putExtra("eventPermissions", false)
                .putExtra("galleryPermissions",true)
                .putExtra("activityPermissions", false)
                .putExtra("customerPermissions", false)
                .putExtra("userHomePermissions", false)
                .putExtra("delegationPermissions", true)
                .putExtra("championshipPermissions", false)
                .putExtra("activityModulePermissions", false)
                .putExtra("complexPermissions", false)
                .putExtra("activitySubFilterPermissions", false)
                .putExtra("menuType",2)

           startActivity(intent)
        }
    }
    fun reload(){
        // Starting again from page 1 makes the next request fetch the first page.
        viewModel.page=1
        request()
    }
    fun request(){
        viewModel.getChampionship()
    }

}
