/*
 * Shows a championship event's positions in a vertical list inside a fragment. The view is built
 * in onCreateView, which wires scrolling to an optional listener, the reload button and an
 * observer on the view model's LiveData, then requests data. request reads the championship and
 * stage ids from shared static memory and asks the view model to fetch. The observer maps each
 * Result onto one of the base fragment's loading, success, no-data or error helpers. A request is
 * also made on every onResume, so returning to the screen refreshes the list.
 */
package com.example.ligup.ligup.ui.modules.championships.events.eventDetail.position

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.databinding.NFragmentChampionshipEventPositionsBinding
import com.example.ligup.ligup.domain.entities.ChampionshipGroupedEventMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.stageMemory
import com.example.ligup.ligup.ui.util.staticVariables.stagePhaseMemory
import com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.position.ChampionshipEventPositionViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * positionType is sent unchanged with every request; when listenerScroll is null, scrolling is not
 * forwarded anywhere.
 */
class FragmentChampionshipEventPosition(
    var listenerScroll: BaseActivity.OnScrollCustomListener?,
    private var positionType : String
): BaseFragment() {

    private val viewModel by viewModel<ChampionshipEventPositionViewModel>()
    lateinit var binding: NFragmentChampionshipEventPositionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.initAdapter()

        binding = NFragmentChampionshipEventPositionsBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only the vertical delta is handed on, and only while a listener is set.
                listenerScroll?.let{ onCustomScrolled(dy, it) }
            }
        })

        val linearLayoutManager = LinearLayoutManager(activity,
            LinearLayoutManager.VERTICAL,false)
        binding.listView.layoutManager = linearLayoutManager
        binding.reloadButton.setOnClickListener{ reload() }

        // Every emission, including loading, goes to championshipEventPositionObserver for as long
        // as this fragment's lifecycle is active.
        observe(viewModel.championshipEventPositionsLiveData,
            ::championshipEventPositionObserver)

        loadView()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        request()
    }

    fun loadView(){
        request()
    }

    private fun championshipEventPositionObserver
                (it: Result<GeneralHeaderMemory<List<ChampionshipGroupedEventMemory>>>?) {
        // Each branch hands the same four views to a base helper chosen by state. For example,
        // error false with an empty list goes to no-data, as does error true or a null value. A
        // null Result falls to the else branch and is treated as an error.
        when (it) {
            is Result.OnLoading -> onLoading(binding.progressBar,
                binding.noDataTextView, binding.listView, binding.reloadButton)
            is Result.OnSuccess -> if (it.value?.error == false){
                if (!it.value.data.isNullOrEmpty()) {
                    // The list is updated only here, so a no-data or error result leaves the
                    // previous items in the adapter.
                    viewModel.updateChampionshipEventPositions(it.value.data)
                    onSuccess(binding.progressBar,
                        binding.noDataTextView, binding.listView, binding.reloadButton)
                } else {
                    onNoData(binding.progressBar,
                        binding.noDataTextView, binding.listView, binding.reloadButton)
                }
            } else {
                onNoData(binding.progressBar,
                    binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            is Result.OnError -> {
                onError(binding.progressBar,
                    binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            else -> {
                onError(binding.progressBar,
                    binding.noDataTextView, binding.listView, binding.reloadButton)
            }
        }
    }

    fun reload(){ request() }

    fun request(){
        // When isSafe() is false the call is skipped and no fetch is started.
        if(!isSafe()) return
        // A stage phase id takes precedence over the stage id. For example, no phase and stage
        // "s1" sends "s1", and if neither is set an empty string is sent.
        viewModel.getChampionshipEventPositions(
            championshipMemory?.id ?: "",
            stagePhaseMemory?.id ?: stageMemory?.id ?: "",
            positionType
        )
    }
}
