/*
 * Loads the filter headers for one placement through the view model and splits them into a
 * free-text search filter and a list of other filters for a detail dialog. Control runs from
 * request() to the view model and back through filterObserver into loadData. Selections leave
 * through the companion's shared listener, either from the dialog via filterChanges or from the
 * search box, where updateFilter merges the typed text into the current selection. instance() sets
 * that listener and the arguments, and placement must be set before request runs.
 */
package com.example.ligup.ligup.ui.components.filters

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentGeneralControlFilterBinding
import com.example.ligup.ligup.domain.entities.FilterOptionMemory
import com.example.ligup.ligup.domain.entities.FilterPlacementHeaderMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.components.filters.detail.GeneralFilterFragment
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.hideKeyboard
import com.example.ligup.ligup.ui.util.staticVariables.updateFilter
import com.example.ligup.ligup.viewModels.components.filters.GeneralControlFilterViewModel
import java.util.ArrayList
import java.util.Timer
import kotlin.concurrent.schedule
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralControlFilterFragment : BaseFragment(), GeneralFilterFragment.GeneralFilterListener {
    /**
     * Resolved lazily through Koin the first time it is read.
     */
    private val viewModel: GeneralControlFilterViewModel by viewModel()
    lateinit var binding: NFragmentGeneralControlFilterBinding
    lateinit var placement: String

    /**
     * Assigned only by loadData, so it must not be read before the first successful load.
     */
    private lateinit var filterFatherMemories: MutableList<FilterPlacementHeaderMemory>
    /**
     * The header whose placement has app_external_show true. If several match, the last one wins.
     * It stays null if none match.
     */
    private var searchFilter: FilterPlacementHeaderMemory? = null
    /**
     * The current selection. It is seeded from the arguments and replaced on every dialog change
     * or search.
     */
    private var selectedFilter: List<FilterPlacementHeaderMemory>? = null
    /**
     * Holds the most recent debounce timer so onDestroyView can cancel a search that is still
     * pending.
     */
    private var searchTimer: Timer? = null

    override fun onDestroyView() {
        searchTimer?.cancel()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NFragmentGeneralControlFilterBinding.inflate(inflater, container,false)
        binding.lifecycleOwner = this

        arguments?.apply {
            // The template turns a missing argument into the text "null" instead of leaving
            // placement uninitialized.
            placement = "${this.getString("placement")}"
            selectedFilter = this.getParcelableArrayList("selectedFilter")
        }

        // Registered before request() so the loading state reaches filterObserver.
        observe(viewModel.filtersLiveData, ::filterObserver)
        configureButtons()
        request()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes placement only after onCreateView has set it.
        if (this::placement.isInitialized) {
            outState.putString("placement", placement)
            super.onSaveInstanceState(outState)
        }
    }

    private fun filterObserver(result: Result<GeneralHeaderMemory<List<FilterPlacementHeaderMemory>>>) {
        when (result) {
            is Result.OnLoading -> onLoading(binding.progressBar, binding.noDataTextView, binding.mainView, binding.reloadButton)
            is Result.OnSuccess -> {
                // Data counts as loaded only when error is explicitly false and data is non-empty.
                // A null value, a null error or an empty list all show the no-data state.
                if (result.value?.error?.not() == true && !result.value.data.isNullOrEmpty()) {
                    loadData(result.value.data!!)
                    onSuccess(binding.progressBar, binding.noDataTextView, binding.mainView, binding.reloadButton)
                } else onNoData(binding.progressBar, binding.noDataTextView, binding.mainView, binding.reloadButton)
            }
            is Result.OnError -> onError(binding.progressBar, binding.noDataTextView, binding.mainView, binding.reloadButton)
            else -> onError(binding.progressBar, binding.noDataTextView, binding.mainView, binding.reloadButton)
        }
    }

    internal fun reload() { request() }

    private fun request() {
        // The platform argument is always the fixed string "Android".
        viewModel.getFilters(placement, "Android")
    }

    private fun loadData(results: List<FilterPlacementHeaderMemory>) {
        filterFatherMemories = mutableListOf()
        for (result in results) {
            // The externally shown header becomes the search filter and is kept out of the list
            // handed to the dialog.
            if (result.placement?.app_external_show == true) {
                searchFilter = result
            } else {
                // Option-type filters get an "all" entry with empty fields at index 0. The options
                // list is replaced by a copy holding that entry, so every reload of the same
                // objects adds another entry.
                if ((result.filter?.type?.key == "options")) {
                    result.filter?.options = result.filter?.options?.toMutableList()?.apply { add(
                        0,
                        FilterOptionMemory("", context?.getString(R.string.general_all_string), null, null, "")
                    ) }
                }
                filterFatherMemories.add(result)
            }
        }
    }

    /**
     * Forwards the dialog's selection under this fragment's placement, ignoring the given parent.
     * It then keeps the selection so the next dialog opens with it.
     */
    override fun filterChanges(filterFatherMemories: List<FilterPlacementHeaderMemory>?, parent: String?) {
        listener?.filterChanges(filterFatherMemories, placement)
        selectedFilter = filterFatherMemories
    }

    private fun configureButtons() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)

        binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchButtonPress()
                listener?.hideBackgroundFilterButton()
            }
            false
        }

        binding.searchEditText.setOnClickListener {
            listener?.showBackgroundFilterButton()
        }

        binding.searchButton.setOnClickListener { searchButtonPress() }
        binding.filterButton.setOnClickListener { filterButtonPress() }
        binding.reloadButton.setOnClickListener{ reload() }

        // Searches one second after the text stops changing
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            // Each text change cancels this timer and starts a new one, so only the last change
            // within one second triggers a search.
            private var timer = Timer()
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                timer.cancel()
                timer = Timer()
                searchTimer = timer
                // The task waits on the Timer's background thread and then posts the search to
                // the main thread, which also calls the shared listener.
                timer.schedule(1000) {
                    binding.root.post {
                        // view is null once the view has been destroyed, which happens when the
                        // task outlives onDestroyView.
                        if (view == null) return@post
                        // Clearing the box reloads the filters and still applies the now-empty
                        // search text.
                        if (s == null || s.isEmpty()) {
                            reload()
                        }
                        searchButtonAfterText()
                    }
                }
            }
        })

    }

    private fun filterButtonPress() {
        // The dialog gets the current selection, the loaded non-search headers and this fragment
        // as its GeneralFilterListener.
        GeneralFilterFragment(selectedFilter, filterFatherMemories, this)
            .show(parentFragmentManager, "generalFilterFragment")
    }

    /**
     * Runs for the search button and the keyboard action. The typed text goes into the third
     * FilterOptionMemory argument and the others stay empty.
     */
    fun searchButtonPress() {
        val filterOptionMemory = FilterOptionMemory("", "", binding.searchEditText.text.toString(), "", "")

        selectedFilter = updateFilter(searchFilter, filterOptionMemory, selectedFilter?.toMutableList())

        // The cast requires the fragment to be attached to an Activity context.
        hideKeyboard(context as Activity)
        listener?.filterChanges(selectedFilter, placement)
        listener?.hideBackgroundFilterButton()
    }

    /**
     * Used by the debounce. It matches searchButtonPress except that it leaves the background
     * filter button alone.
     */
    fun searchButtonAfterText() {
        val filterOptionMemory = FilterOptionMemory("", "", binding.searchEditText.text.toString(), "", "")
        selectedFilter = updateFilter(searchFilter, filterOptionMemory, selectedFilter?.toMutableList())

        hideKeyboard(context as Activity)
        listener?.filterChanges(selectedFilter, placement)
    }


    interface OnClickItemListener {
        fun filterChanges(filterFatherMemories: List<FilterPlacementHeaderMemory>?, parent: String)
        fun showBackgroundFilterButton()
        fun hideBackgroundFilterButton()
    }

    companion object {
        /**
         * Shared by every instance, so the last instance() call decides who receives filter
         * changes.
         */
        var listener: OnClickItemListener? = null
        fun instance(placement: String, selectedFilter: List<FilterPlacementHeaderMemory>?, listenerFragmentActivity: OnClickItemListener): GeneralControlFilterFragment {
            listener = listenerFragmentActivity
            val fragment = GeneralControlFilterFragment()
            val args = Bundle()
            args.putString("placement", placement)
            // Copied into an ArrayList because putParcelableArrayList takes one. A null selection
            // is stored as null.
            args.putParcelableArrayList("selectedFilter", selectedFilter?.toMutableList()?.let { ArrayList(it) })
            fragment.arguments = args
            return fragment
        }
    }

}
