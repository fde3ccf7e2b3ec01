/*
 * Shows a paged, searchable list of a delegation's teams for the championship held in shared
 * static state, and opens the athletes screen when a team is tapped. onCreateView reads the parent
 * type, sets up the adapter, binding and scroll forwarding, then observes the view model's
 * LiveData and sends the first request. Each request builds its ids from the static championship,
 * collective and sport values plus the captured search text. The observer switches the progress
 * bar, empty text, list and reload button by result. loadMoreData advances the view model's page,
 * while reload and the find button reset it to 1.
 */
package com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.classification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.domain.entities.CollectiveMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.TeamMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.athletes.ChampionshipCollectiveAthletesActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.collectiveMemory
import com.example.ligup.ligup.ui.util.staticVariables.delegationSport
import com.example.ligup.ligup.ui.util.staticVariables.teamMemory
import com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.teams.classification.ChampionshipDelegationTeamsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentChampionshipDelegationTeams : BaseFragment(),
    ChampionshipDelegationTeamsAdapter.OnClickItemListener {
    /**
     * Resolved lazily through Koin, so the initAdapter call in onCreateView is its first use.
     */
    private val viewModel: ChampionshipDelegationTeamsViewModel by viewModel()
    lateinit var binding: com.example.ligup.ligup.databinding.NFragmentChampionshipDelegationTeamsBinding
    /**
     * Filled from the "parentType" argument in onCreateView; click compares it with "team" to
     * decide whether to replace the shared collective.
     */
    private lateinit var parentType: String
    /**
     * Read from the edit text only at creation and in reload, so typing alone changes nothing, and
     * loadMoreData pages with the last captured text.
     */
    private var searchText = ""
    /**
     * Stays null when the host activity does not implement the interface, and scroll events are
     * then dropped.
     */
    var listenerScroll: BaseActivity.OnScrollCustomListener? = null

    companion object {
        /**
         * Puts parentType in the arguments bundle so the fragment can read it again when it is
         * recreated.
         */
        fun instance(parentType: String): FragmentChampionshipDelegationTeams {
            val fragment = FragmentChampionshipDelegationTeams()
            val args = Bundle()
            args.putString("parentType", parentType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listenerScroll = context as? BaseActivity.OnScrollCustomListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            // getString returns null for a missing key, and toString turns that into the text
            // "null" rather than leaving parentType unset.
            parentType = it.getString("parentType").toString()
        }
        // The adapter is set up with this fragment as its click listener before the binding
        // receives the view model.
        viewModel.initAdapter(this, parentType)

        binding =
            com.example.ligup.ligup.databinding.NFragmentChampionshipDelegationTeamsBinding.inflate(
                inflater,
                container,
                false
            )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only the vertical delta is passed on, together with the host listener.
                listenerScroll?.let { onCustomScrolled(dy, it) }
            }
        })

        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.listView.layoutManager = linearLayoutManager
        binding.reloadButton.setOnClickListener {
            reload()
        }
        // Searching starts the list again from page 1 with the typed text.
        binding.findButton.setOnClickListener { reload() }

        observe(viewModel.championshipDelegationTeamsLiveData) {
            championshipDelegationTeamsObserver(it)
        }

        // The first request uses whatever the field holds at creation.
        searchText = binding.findDelegationEditText.text.toString()
        request()

        return binding.root

    }

    private fun championshipDelegationTeamsObserver(result: Result<GeneralHeaderMemory<List<TeamMemory>>>) {
        when (result) {
            is Result.OnLoading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is Result.OnSuccess -> {
                // Data counts only when the body exists, its error flag is false and data is
                // non-empty; a null flag or null data counts as no data, so error=false with
                // data=[] goes to onNoData.
                if (result.value != null && !(result.value?.error ?: true) && !(result.value?.data?.isEmpty() ?: true)) {
                    viewModel.updateChampionshipDelegationTeams(result.value)
                    onSuccess(
                        binding.progressBar,
                        binding.noDataTextView,
                        binding.listView,
                        binding.reloadButton
                    )
                } else {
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
        // The page is raised before requesting; the search text and ids stay as they were.
        viewModel.page++
        request()
    }

    override fun click(item: TeamMemory) {
        // The tapped team is stored in shared static state before the athletes screen starts.
        teamMemory = item
        if (parentType == "team") {
            // This replaces the shared collective, so later requests from this fragment send the
            // team's collective id.
            collectiveMemory = CollectiveMemory(item.collective_id, item.collective_logo, item.collective_name)
        }
        // With no attached activity the tap updates the shared state but opens nothing.
        activity?.let {
            startActivity(
                Intent().setClass(
                    it, ChampionshipCollectiveAthletesActivity::class.java
                )
            )
        }
    }

    fun reload() {
        // Starting again from page 1 lets a new search or retry replace the list instead of paging
        // on.
        viewModel.page = 1
        searchText = binding.findDelegationEditText.text.toString()
        request()
    }

    fun request() {
        // Missing shared values become empty ids; only the first stage of the championship is
        // used.
        val championshipId = championshipMemory?.id ?: ""
        val stageId = championshipMemory?.stages?.getOrNull(0)?.id ?: ""
        val collectiveId = collectiveMemory?.id ?: ""
        // The classification screen shows the delegation's teams of the sport picked in the
        // delegation detail.
        val sportId = if (activity is ChampionshipDelegationTeamsActivity) delegationSport?.id ?: "" else ""

        viewModel.getChampionshipDelegationTeams(
            championshipId,
            stageId,
            collectiveId,
            sportId,
            searchText
        )
    }
}
