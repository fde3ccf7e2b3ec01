/*
 * Shows a championship's athletes in a vertical list and fetches them through
 * ChampionshipAthletesViewModel. Each request sends the shared championship's id and first stage
 * id, the queryType from the fragment arguments and the search box text. The fragment observes the
 * view model's LiveData and switches the progress bar, no-data text, list and reload button
 * between loading, success, no-data and error states. Paging increments the view model's page
 * before requesting again, and reload resets it to 1. Tapping an athlete stores it in the shared
 * playerMemory and opens the detail activity.
 */
package com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.athletes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.databinding.NFragmentChampionshipAthletesBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.PlayerMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.athletes.athleteDetail.ChampionshipAthleteDetailActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.playerMemory
import com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.athletes.ChampionshipAthletesViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FragmentChampionshipAthletes: BaseFragment(), ChampionshipAthletesAdapter.OnClickItemListener {

    companion object {
        /**
         * Stores queryType in the arguments bundle under "queryType", and onCreateView reads it
         * back from there.
         */
        fun instance(queryType: String): FragmentChampionshipAthletes {
            val bundle = Bundle().apply {
                putString("queryType",queryType)
            }

            return FragmentChampionshipAthletes().apply {
                arguments = bundle
            }
        }
    }

    lateinit var binding: NFragmentChampionshipAthletesBinding

    var listenerScroll: BaseActivity.OnScrollCustomListener? = null
    private val viewModel by lazy {
        getViewModel<ChampionshipAthletesViewModel>()
    }

    /**
     * Only set from arguments, so a fragment built without instance() leaves it uninitialized and
     * request() throws on reading it.
     */
    private lateinit var queryType: String


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A safe cast, so a host activity that doesn't implement OnScrollCustomListener gets null
        // here and scroll events are dropped.
        listenerScroll = context as? BaseActivity.OnScrollCustomListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        arguments?.let {
            queryType = it.getString("queryType").toString()
        }

        // Registers this fragment as the adapter's click listener before the layout is bound to
        // the view model.
        viewModel.initAdapter(this)

        binding = NFragmentChampionshipAthletesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.listView.addOnScrollListener(
            object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Inside run, this is the listener itself, so it is passed along with the
                    // vertical scroll delta.
                    listenerScroll?.run {
                        onCustomScrolled(dy,this)
                    }
                }
            }
        )

        val lm = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        binding.listView.run {
            layoutManager = lm
        }

        with(binding) {
            reloadButton.setOnClickListener { reload() }
        }

        observe(viewModel.championshipAthleteLiveData, ::championshipAthleteObserver)

        // Must run after the binding is inflated, because request() reads the search field from
        // it.
        request()

        return binding.root
    }

    private fun championshipAthleteObserver(result: Result<GeneralHeaderMemory<List<PlayerMemory>>>) {
        when(result) {
            is Result.OnLoading -> {
                onLoading(
                    binding.progressBar,
                    binding.noDataTextView,
                    binding.listView,
                    binding.reloadButton
                )
            }
            is Result.OnSuccess -> {
                // Success is shown only when error is false and the list has items; for example,
                // error false with an empty list, error true, or a null value all fall through to
                // the no-data state.
                if(result.value?.error == false && result.value?.data?.isNotEmpty() == true) {
                    viewModel.updateChampionshipAthletes(result.value)
                    onSuccess(
                        binding.progressBar,
                        binding.noDataTextView,
                        binding.listView,
                        binding.reloadButton
                    )
                }
                else {
                    onNoData(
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
                onError(
                    binding.progressBar,
                    binding.noDataTextView,
                    binding.listView,
                    binding.reloadButton
                )
            }
        }
    }

    override fun loadMoreData() {
        // The page is raised before the request, so from page 1 this call fetches page 2.
        viewModel.page++
        request()
    }

    override fun click(item: PlayerMemory) {

        // Set before launching, and set even when activity is null and nothing is launched.
        playerMemory = item
        activity?.run {
            Intent().setClass(this,ChampionshipAthleteDetailActivity::class.java).also {
                startActivity(it)
            }
        }
    }

    fun reload() {
        viewModel.page = 1
        request()
    }

    fun request() {
        // With no championshipMemory or no stages, empty strings are sent as the ids, and only the
        // first stage is ever queried.
        viewModel.getChampionshipAthletes(
            championshipId = championshipMemory?.id ?: "",
            stageId = championshipMemory?.stages?.getOrNull(0)?.id ?: "",
            queryType = queryType,
            filterString = binding.findDelegationEditText.text.toString()
        )
    }
}
