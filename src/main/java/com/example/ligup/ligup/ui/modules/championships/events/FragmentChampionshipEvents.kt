/*
 * Shows the events of the championship held in the shared championshipMemory as a paged list.
 * onCreateView has the view model build its adapter with this fragment as listener, binds the
 * layout, and registers the LiveData observer before the first request. Each Result is routed to
 * the loading, success, no-data or error view states. Successful data goes to
 * viewModel.updateChampionshipEvents. loadMoreData increments viewModel.page and reload resets it
 * to 1, and both then call request. A clicked stage is handed to the detail screen through the
 * shared stageMemory variable.
 */
package com.example.ligup.ligup.ui.modules.championships.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.databinding.NFragmentChampionshipEventsBinding
import com.example.ligup.ligup.domain.entities.ChampionshipStageMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.ChampionshipEventDetailActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.collectiveMemory
import com.example.ligup.ligup.ui.util.staticVariables.stageMemory
import com.example.ligup.ligup.viewModels.modules.championships.events.ChampionshipEventsViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class FragmentChampionshipEvents: BaseFragment(), ChampionshipEventsAdapter.OnClickItemListener {
    lateinit var binding: NFragmentChampionshipEventsBinding
    private val viewModel by lazy{ getViewModel<ChampionshipEventsViewModel>() }
    var listenerScroll: BaseActivity.OnScrollCustomListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host activity does not implement the interface, and scroll forwarding is
        // then skipped.
        listenerScroll = context as? BaseActivity.OnScrollCustomListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registers this fragment so adapter row clicks and load-more requests come back to click
        // and loadMoreData.
        viewModel.initAdapter(this)
        binding = NFragmentChampionshipEventsBinding.inflate(inflater, container, false)
        // Needed so LiveData-backed expressions in the bound layout refresh with the fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                listenerScroll?.let { onCustomScrolled(dy, it) }
            }
        })
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.listView.layoutManager = layoutManager
        binding.reloadButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                reload()
            }
        })
        // The observer is attached before request(), so the loading and result states of the first
        // call reach championshipEventsObserver.
        observe(viewModel.championshipEventsLiveData) { championshipEventsObserver(it) }
        request()
        return binding.root
    }

    private fun championshipEventsObserver(result: Result<GeneralHeaderMemory<List<ChampionshipStageMemory>>>) {
        when (result) {
            is Result.OnLoading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is Result.OnSuccess -> {
                // A null value fails `error == false`, and a null or empty data list fails the
                // second test. Either case falls through to onNoData. When both tests pass, value
                // is known non-null for the `!!` that follows.
                if (result.value?.error == false && !result.value?.data.isNullOrEmpty()) {
                    viewModel.updateChampionshipEvents(result.value!!)
                    onSuccess(
                        binding.progressBar,
                        binding.noDataTextView,
                        binding.listView,
                        binding.reloadButton
                    )
                } else {
                    // An empty page returned after load-more also lands here, just as an empty
                    // first page does.
                    onNoData(
                        binding.progressBar,
                        binding.noDataTextView,
                        binding.listView,
                        binding.reloadButton
                    )
                }
            }
            is Result.OnError -> {
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            else -> {
                // Any other Result subtype is shown the same way as an error.
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
        }
    }


    override fun loadMoreData() {
        // The page is advanced before requesting, so after page 1 the next call asks for page 2.
        viewModel.page += 1
        request()
    }

    override fun click(item: ChampionshipStageMemory) {
        context?.let {
            // The selected stage travels through the shared variable rather than intent extras.
            // collectiveMemory is cleared at the same time, and nothing happens while the fragment
            // has no context.
            stageMemory = item
            collectiveMemory = null
            val intent = Intent().setClass(it, ChampionshipEventDetailActivity::class.java)
            startActivity(intent)
        }
    }

    fun reload() {
        // Resets paging to the first page before re-requesting.
        viewModel.page = 1
        request()
    }

    fun request() {
        // Falls back to empty strings. For example, a championship with an empty stages list gives
        // getOrNull(0) = null, so the stage id sent is "".
        viewModel.getChampionshipEvents(championshipMemory?.id ?: "", championshipMemory?.stages?.getOrNull(0)?.id ?: "")
    }
}
