/*
 * Shows the sports of the current championship and pages through them. onCreateView hands the
 * fragment to the view model as the adapter's click listener, sets up the binding and the list,
 * observes championshipSportsLiveData and issues the first request. Each request uses
 * viewModel.page, which loadMoreData raises by one and reload sets back to 1. Results go to the
 * view model and switch between the progress, no-data, list and reload views. Tapping a sport
 * stores it in the shared sportMemory and opens GeneralHomeActivity.
 */
package com.example.ligup.ligup.ui.modules.championships.sports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.databinding.NFragmentChampionshipSportBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SportMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.sportMemory
import com.example.ligup.ligup.viewModels.modules.championships.sports.ChampionshipSportsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentChampionshipSport: BaseFragment(), ChampionshipSportsAdapter.OnClickItemListener {

    lateinit var binding: NFragmentChampionshipSportBinding
    private val viewModel: ChampionshipSportsViewModel by viewModel()
    var listenerScroll: BaseActivity.OnScrollCustomListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Stays null when the host does not implement OnScrollCustomListener, and then scroll
        // events are not forwarded.
        listenerScroll = context as? BaseActivity.OnScrollCustomListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.initAdapter(this@FragmentChampionshipSport)

        binding = NFragmentChampionshipSportBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this@FragmentChampionshipSport
        binding.viewModel = viewModel

        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is the vertical scroll distance since the last callback, and it is passed to
                // onCustomScrolled together with the host listener.
                listenerScroll?.let { onCustomScrolled(dy, it) }
            }
        })

        val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.listView.layoutManager = manager

        binding.reloadButton.setOnClickListener {
            reload()
        }

        observe(viewModel.championshipSportsLiveData, ::championshipDelegationObserver)

        // Loads the page held in viewModel.page for the current championship, once the observer
        // above is in place.
        request()
        return binding.root
    }

    private fun championshipDelegationObserver(result: Result<GeneralHeaderMemory<List<SportMemory>>>) {

        when (result) {
            is Result.OnLoading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is Result.OnSuccess -> {
                // Only a success with a non-null value, no error flag and non-empty data is passed
                // on to updateChampionshipSports; any other success shows the no-data state.
                if (result.value != null && !result.value.error && !result.value.data.isNullOrEmpty()) {
                    viewModel.updateChampionshipSports(result.value)
                    onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                }else {
                    onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                }
            }
            is Result.OnError -> {
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            else ->{
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
        }

    }

    override fun loadMoreData() {
        // Asks for the next page, whose result comes back through the same observer and is handed
        // to updateChampionshipSports.
        viewModel.page += 1
        request()
    }

    override fun click(item: SportMemory) {
        context?.let {
            // Stores the tapped sport in the shared static sportMemory before the activity is
            // started.
            sportMemory = item
            val intent = Intent()
            intent.setClass(it, GeneralHomeActivity::class.java)
            intent.putExtra("isInitial", false)
            intent.putExtra("mapsPermissions", false)
            intent.putExtra("newsPermissions", false)
            // Only eventPermissions is enabled, with the grid menu (menuType 2) that Home handles,
            // when opening GeneralHomeActivity from a sport.
            intent.putExtra("eventPermissions", true)
            intent.putExtra("sportPermissions", false)
            intent.putExtra("galleryPermissions", false)
            intent.putExtra("customerPermissions", false)
            intent.putExtra("userHomePermissions", false)
            intent.putExtra("activityPermissions", false)
            intent.putExtra("delegationPermissions", false)
            intent.putExtra("championshipPermissions", false)
            intent.putExtra("activityModulePermissions", false)
            intent.putExtra("complexPermissions", false)
            intent.putExtra("activitySubFilterPermissions", false)
            intent.putExtra("menuType",2)
            startActivity(intent)
        }
    }

    fun reload() {
        // Starts again from the first page, as the reload button does.
        viewModel.page = 1
        request()
    }

    fun request() {
        // Sends the current championship's id and the id of its first stage. When
        // championshipMemory is null or has no stages, an empty string is sent in their place.
        viewModel.getChampionshipSports(championshipMemory?.id ?: "", championshipMemory?.stages?.getOrNull(0)?.id ?: "")
    }
}
