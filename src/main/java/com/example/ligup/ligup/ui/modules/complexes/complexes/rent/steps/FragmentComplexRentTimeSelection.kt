/*
 * Runs one step of a complex rental flow, where the user picks a duration from a spinner and then
 * a time tag from a grid. On creation it sets up the view model's adapter, the binding and two
 * observers, then requests time ranges. The ranges observer fills the spinner. Selecting an entry
 * maps its label back to a key and requests the time tags for that key. Picked tags come back
 * through itemSelected into a shared static that the continue button checks before calling the
 * listener's nextPage.
 */
package com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentComplexRentTimeSelectionBinding
import com.example.ligup.ligup.domain.entities.ComplexRentTimeTagMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.OnFragmentInteractionListener
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.complexRentTimeTagMemory
import com.example.ligup.ligup.ui.util.staticVariables.date
import com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentTimeSelectionViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The listener comes in through the constructor, and its only use here is nextPage once a tag has
 * been chosen.
 */
class FragmentComplexRentTimeSelection(private val listener: OnFragmentInteractionListener) : BaseFragment(),
    AdapterView.OnItemSelectedListener,
    AdapterView.OnItemClickListener,
    OnComplexRentTimeTagsListener {

    lateinit var binding: NFragmentComplexRentTimeSelectionBinding

    /**
     * Lazy, so getViewModel first runs inside onCreateView, when the fragment is already attached.
     */
    private val viewModel by lazy { getViewModel<ComplexRentTimeSelectionViewModel>() }

    /**
     * Holds the key of the chosen time range and stays empty until the first spinner selection.
     * requestTimeTags sends whatever value it holds at that moment.
     */
    private var selectedDuration = ""
    /**
     * Maps each key to its display label. The spinner shows only the labels, in the map's
     * iteration order, so this map is kept to turn the selected label back into its key.
     */
    private var timeRangesMap: Map<String, String> = mapOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Called before the binding gets the view model. Passing this registers the fragment as
        // the tags listener, so grid picks arrive in itemSelected.
        viewModel.initAdapter(this, context)

        binding =
            NFragmentComplexRentTimeSelectionBinding.inflate(inflater, container, false)

        // Needed so LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel


        // Time tags are laid out three per row.
        binding.gridView.layoutManager = GridLayoutManager(context, 3)

        binding.dateTextView.text = date

        // Set before any adapter exists. Once loadDataTimeRanges attaches one, the spinner reports
        // its initial selection here, which triggers the first tags request.
        binding.timeRangeSpinner.onItemSelectedListener = this

        configureButtons()

        // Both observers are registered before request(), so the loading state of the first fetch
        // is shown.
        observe(viewModel.complexTimeRangesLiveData, ::complexTimeRangesObserver)
        observe(viewModel.complexTimeTagsLiveData, ::complexTimeTagsObserver)

        request()

        return binding.root
    }

    private fun configureButtons() {
        binding.continueButton.setOnClickListener { continueButtonPress() }
        binding.reloadButton.setOnClickListener { reload() }
        binding.reloadTimeButton.setOnClickListener { reloadTimeTags() }
    }

    private fun continueButtonPress() {
        // The shared tag is null until itemSelected stores a non-null pick, and it can be cleared
        // again by a null pick.
        if (complexRentTimeTagMemory != null) {
            listener.nextPage()
        } else {
            // Shows an alert whose OK handler does nothing, so the user stays on this step.
            context?.let { showAlertView(it,
                getString(R.string.general_error_string),
                getString(R.string.complex_no_data_selected_error_string),
                "error",
                getString(R.string.general_ok_string)
            ) { _, _ -> } }
        }
    }

    //Complex time ranges

    private fun loadDataTimeRanges(result: Map<String, String>) {
        // Stored before the adapter is set, because the selection callback that the adapter
        // triggers reads this map.
        timeRangesMap = result
        context?.let { context ->
            binding.timeRangeSpinner.adapter = ArrayAdapter(
                context, android.R.layout.simple_spinner_item, result.values.toList()
            )
        }
    }

    /**
     * Each state passes the same four views (range progress bar, no-data text, range view and
     * reload button) to the matching state helper.
     */
    private fun complexTimeRangesObserver(result: Result<GeneralHeaderMemory<Map<String, String>>>) {
        when (result) {
            is Result.OnLoading -> {
                onLoading(
                    binding.rangesProgressBar as View, binding.noDataTextView as View,
                    binding.timeRangeView as View, binding.reloadButton as View
                )
            }
            is Result.OnSuccess -> {
                result.value?.let {
                    // A response flagged as an error, or with null or empty data, is shown as no
                    // data, just like a null value.
                    if (!it.error && !it.data.isNullOrEmpty()) {
                        //store info
                        loadDataTimeRanges(it.data)
                        onSuccess(
                            binding.rangesProgressBar as View, binding.noDataTextView as View,
                            binding.timeRangeView as View, binding.reloadButton as View,
                        )
                    } else {
                        onNoData(
                            binding.rangesProgressBar as View, binding.noDataTextView as View,
                            binding.timeRangeView as View, binding.reloadButton as View
                        )
                    }
                } ?: run {
                    onNoData(
                        binding.rangesProgressBar as View, binding.noDataTextView as View,
                        binding.timeRangeView as View, binding.reloadButton as View
                    )
                }
            }
            is Result.OnError -> {
                onError(
                    binding.rangesProgressBar as View, binding.noDataTextView as View,
                    binding.timeRangeView as View, binding.reloadButton as View
                )
            }
            else -> {
                // Any other Result subtype is shown as an error.
                onError(
                    binding.rangesProgressBar as View, binding.noDataTextView as View,
                    binding.timeRangeView as View, binding.reloadButton as View
                )
            }
        }
    }

    //Complex time tags
    private fun complexTimeTagsObserver(result: Result<GeneralHeaderMemory<Map<String, ComplexRentTimeTagMemory>>>) {
        when (result) {
            is Result.OnLoading -> {
                onLoading(
                    binding.tagsProgressBar as View, binding.noDataTimeTextView as View,
                    binding.gridView as View, binding.reloadTimeButton as View
                )
            }
            is Result.OnSuccess -> {
                result.value?.let {
                    if (!it.error && !it.data.isNullOrEmpty()) {
                        //store info
                        viewModel.updateComplexTimeTags(it)
                        onSuccess(
                            binding.tagsProgressBar as View, binding.noDataTimeTextView as View,
                            binding.gridView as View, binding.reloadTimeButton as View,
                        )
                    } else {
                        onNoData(
                            binding.tagsProgressBar as View, binding.noDataTimeTextView as View,
                            binding.gridView as View, binding.reloadTimeButton as View
                        )
                    }
                } ?: run {
                    onNoData(
                        binding.tagsProgressBar as View, binding.noDataTimeTextView as View,
                        binding.gridView as View, binding.reloadTimeButton as View
                    )
                }
            }
            is Result.OnError -> {
                onError(
                    binding.tagsProgressBar as View, binding.noDataTimeTextView as View,
                    binding.gridView as View, binding.reloadTimeButton as View
                )
            }
            else -> {
                onError(
                    binding.tagsProgressBar as View, binding.noDataTimeTextView as View,
                    binding.gridView as View, binding.reloadTimeButton as View
                )
            }
        }
    }

    override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int,
                                id: Long) {
        // Duration key whose label matches the selected spinner entry
        selectedDuration = timeRangesMap.filter { it.value == binding.timeRangeSpinner.selectedItem.toString() }.keys.first()
        requestTimeTags()
    }

    override fun onItemClick(parentView: AdapterView<*>?, selectedItemView: View?, position: Int,
                             id: Long) {
    }

    /**
     * When nothing is selected, the spinner background is tinted mainColor. API 29 and above use
     * BlendModeColorFilter, and older versions use setColorFilter with PorterDuff, both with
     * SRC_ATOP.
     */
    override fun onNothingSelected(parentView: AdapterView<*>?) {
        context?.let { context ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.timeRangeSpinner.background.colorFilter =
                    BlendModeColorFilter(
                        ContextCompat.getColor(context, R.color.mainColor),
                        BlendMode.SRC_ATOP
                    )
            } else {
                binding.timeRangeSpinner.background.setColorFilter(
                    ContextCompat.getColor(context, R.color.mainColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    override fun itemSelected(tagMemory: ComplexRentTimeTagMemory?) {
        // Writes to the shared static that continueButtonPress reads. A null pick clears any
        // earlier choice.
        complexRentTimeTagMemory = tagMemory
    }

    //Requests
    private fun reload() {
        // Only refetches the ranges. Tags follow once the spinner reports a selection.
        request()
    }

    private fun request() {
        viewModel.getComplexTimeRanges()
    }

    private fun reloadTimeTags() {
        // Fetches tags again for the duration that is already selected, without changing it.
        requestTimeTags()
    }

    private fun requestTimeTags() {
        viewModel.getComplexTimeTags(selectedDuration)
    }
}
