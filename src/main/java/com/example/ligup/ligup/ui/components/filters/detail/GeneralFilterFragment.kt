/*
 * Full-screen dialog that lists filter placement headers and reports the user's selection to a
 * listener. The view model builds the list adapter from the parent memories and the current
 * selection, with this fragment as its item callback. Each adapter update stores the new selection
 * and forwards it at once. The search button sends the stored selection again and closes. The
 * close button only dismisses, but earlier updates have already been delivered by then.
 */
package com.example.ligup.ligup.ui.components.filters.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentGeneralFilterBinding
import com.example.ligup.ligup.domain.entities.FilterPlacementHeaderMemory
import com.example.ligup.ligup.viewModels.components.filters.detail.GeneralFilterViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class GeneralFilterFragment(

    private var selectedFilter:List<FilterPlacementHeaderMemory>?,
    private var filterFatherMemories: List<FilterPlacementHeaderMemory>,
    private var listener: GeneralFilterListener


) : DialogFragment(), GeneralFilterAdapter.OnClickItemListener{
    lateinit var binding: NFragmentGeneralFilterBinding

    private val viewModel by lazy {getViewModel<GeneralFilterViewModel>()}

    var entityType: String = ""
    /**
     * Nothing in this class assigns it, so every filterChanges call passes null as the parent.
     */
    private var placement: String? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No frame plus the full-screen style makes the dialog fill the screen.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        // The adapter is prepared before inflation and binding, with this fragment passed as its
        // click callback.
        viewModel.initAdapter(filterFatherMemories, this, selectedFilter, context)
        binding = NFragmentGeneralFilterBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout refresh the view while the fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val listView:RecyclerView = binding.listView
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL ,false)
        listView.layoutManager = linearLayoutManager

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.searchButton.setOnClickListener {
            searchButtonPress()
        }
        return binding.root
    }

    private fun searchButtonPress() {
        // Sends the latest selection: the constructor value, or whatever the last updateFilter
        // stored, which may be null.
        listener.filterChanges(selectedFilter, placement)
        dismiss()

    }

    /**
     * The adapter calls this on each change, and the listener hears every change immediately.
     */
    override fun updateFilter(filterFatherMemories: List<FilterPlacementHeaderMemory>?) {
        this.selectedFilter = filterFatherMemories
        listener.filterChanges(filterFatherMemories, placement)
    }

    /**
     * Receives the possibly null selection list and the placement string.
     */
    interface GeneralFilterListener{
        fun filterChanges(filterFatherMemories: List<FilterPlacementHeaderMemory>?, parent: String?)

    }
}
