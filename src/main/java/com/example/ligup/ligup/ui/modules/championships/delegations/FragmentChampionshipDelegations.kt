/*
 * Hosts the delegation list of the current championship, fetching it page by page through
 * ChampionshipDelegationViewModel and reacting to the results it publishes as LiveData. Each
 * request reads the championship and its first stage from shared static state, plus the search
 * text. The page number lives on the view model: reload and search set it to 1, and load-more
 * increments it. Each result drives the progress, error, no-data or success state through
 * BaseFragment helpers, and successful pages are handed back to the view model. Tapping a
 * delegation stores it in shared static state and opens the detail activity.
 */
package com.example.ligup.ligup.ui.modules.championships.delegations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.databinding.NFragmentChampionshipDelegationsBinding
import com.example.ligup.ligup.domain.entities.CollectiveMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.ChampionshipDelegationDetailActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.collectiveMemory
import com.example.ligup.ligup.viewModels.modules.championships.delegations.ChampionshipDelegationViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FragmentChampionshipDelegations : BaseFragment(), ChampionshipDelegationsAdapter.OnClickItemListener {

    private val viewModel: ChampionshipDelegationViewModel by lazy {
        getViewModel()
    }

    lateinit var binding: NFragmentChampionshipDelegationsBinding
    var listenerScroll: BaseActivity.OnScrollCustomListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement the scroll callback, and scroll events are
        // then not forwarded.
        listenerScroll = context as? BaseActivity.OnScrollCustomListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passes this fragment to the view model's initAdapter before the binding is inflated.
        viewModel.initAdapter(this)
        binding = NFragmentChampionshipDelegationsBinding.inflate(
            inflater, container, false
        )

        // Lets the binding expressions over viewModel observe LiveData within this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only the vertical movement dy is forwarded, together with the host listener.
                listenerScroll?.also { onCustomScrolled(dy, it) }
            }
        })

        var manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.listView.layoutManager = manager
        binding.reloadButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                reload()
            }

        })
        // Searching starts the list again from page 1 with the typed text.
        binding.findButton.setOnClickListener { reload() }

        // The observer is in place before the first request() below is made.
        observe(
            viewModel.championshipDelegationLiveData,
            ::championshipDelegationObserver
        )

        // Must run after inflation, because request reads the search field from binding; it uses
        // whatever page the view model currently holds.
        request()

        return binding.root
    }

    private fun championshipDelegationObserver(result: Result<GeneralHeaderMemory<List<CollectiveMemory>>>) {
        when (result) {
            is Result.OnLoading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is Result.OnError -> {
                onError(binding.progressBar, binding.noDataTextView, binding.listView,binding.reloadButton)
            }
            is Result.OnSuccess -> {

                // A null value, an error flag, or null or empty data all take the no-data path and
                // leave the view model's data untouched.
                if (result.value == null ||
                    result.value!!.error ||
                    result.value!!.data == null ||
                    result.value!!.data!!.isEmpty()
                ) {
                    onNoData(binding.progressBar, binding.noDataTextView, binding.listView,binding.reloadButton)
                    return
                }

                // Only a non-empty, error-free page reaches the view model before the success
                // state is shown.
                viewModel.updateChampionshipDelegation(result.value)
                onSuccess(binding.progressBar, binding.noDataTextView, binding.listView,binding.reloadButton)

            }
            else -> {
                // Any other Result subtype is treated as an error.
                onError(binding.progressBar, binding.noDataTextView, binding.listView,binding.reloadButton)
            }
        }
    }

    override fun loadMoreData() {
        // The next page is requested with the same championship, stage and search text.
        viewModel.page = viewModel.page + 1
        request()
    }

    override fun click(item: CollectiveMemory) {
       // Does nothing when the fragment has no context.
       context?.also {
           val intent = Intent().setClass(it,ChampionshipDelegationDetailActivity::class.java)
           // The item travels through the shared static field, not the intent; the intent carries
           // only three permission flags.
           collectiveMemory = item
           intent.putExtra("teamsPermissions",false)
           intent.putExtra("categoryPermissions",true)
           intent.putExtra("individualPermissions",true)
           startActivity(intent)
       }
    }


    fun reload() {
        // Starts over from page 1, as the reload and find buttons require.
        viewModel.page = 1
        request()
    }

    fun request(){
        // A missing championship or an empty stages list falls back to empty ids; the page is not
        // an argument, so callers set viewModel.page first.
        viewModel.getChampionshipDelegation(
            championshipMemory?.id?:"",
            championshipMemory?.stages?.getOrNull(0)?.id?:"",
            binding.findDelegationEditText.text.toString()
        )
    }
}
