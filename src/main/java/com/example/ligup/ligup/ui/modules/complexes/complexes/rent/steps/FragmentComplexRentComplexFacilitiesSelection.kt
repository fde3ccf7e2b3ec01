/*
 * A rent-flow step where the user picks a complex facility from a three-column grid and then a
 * price from a vertical list, storing both in shared static variables before moving on.
 * loadGraphicElements shows the stored date and time and requests facilities. The facilities
 * result fills the grid, and picking a facility through itemSelected stores it and requests its
 * prices. Each price result preselects its first entry through click, so continuing only needs a
 * non-empty selectedPrice. Both observers switch a progress bar, empty-state text, content view
 * and reload button through the shared onLoading, onSuccess, onNoData and onError calls.
 */
package com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentComplexRentComplexFacilitiesSelectionBinding
import com.example.ligup.ligup.domain.entities.ComplexFacilityMemory
import com.example.ligup.ligup.domain.entities.ComplexFacilityPriceMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.OnFragmentInteractionListener
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.complexRentTimeTagMemory
import com.example.ligup.ligup.ui.util.staticVariables.rentPrice
import com.example.ligup.ligup.ui.util.staticVariables.time
import com.example.ligup.ligup.ui.util.staticVariables.complexFacilityMemory as selectedComplexFacilityMemory
import com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentComplexFacilityPriceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat

/**
 * The fragment acts as both the facility listener and the price-item listener; the constructor
 * listener is only used to advance with nextPage once a price is set.
 */
class FragmentComplexRentComplexFacilitiesSelection(private var listener: OnFragmentInteractionListener) : BaseFragment(), OnComplexFacilityListener, ComplexRentComplexFacilityPricesAdapterKotlin.OnClickItemListener {
    private val viewModel: ComplexRentComplexFacilityPriceViewModel by viewModel()

    lateinit var binding: NFragmentComplexRentComplexFacilitiesSelectionBinding
    /**
     * An empty string means no price is chosen; continueButtonPress relies on this.
     */
    private var selectedPrice: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment is passed twice, as facility listener and price click listener, before the
        // binding exists; the observers are registered only after inflation because they write to
        // binding views.
        viewModel.initAdapter(this, this, context)
        binding = NFragmentComplexRentComplexFacilitiesSelectionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.gridView.layoutManager = GridLayoutManager(context, 3)
        observe(viewModel.complexFacilitiesLiveData, ::complexFacilitiesObserver)
        observe(viewModel.complexFacilityLiveData, ::complexPriceObserver)

        loadButtonActions()
        return binding.root
    }

    private fun loadButtonActions() {
        binding.continueButton.setOnClickListener { continueButtonPress() }
        binding.reloadButton.setOnClickListener { reload() }
        binding.reloadPriceButton.setOnClickListener { reloadPrice() }
    }

    /**
     * Writes to binding, so it must run after onCreateView has inflated it; an earlier call fails
     * on the uninitialized lateinit property.
     */
    fun loadGraphicElements() {
        // The chosen slot's start replaces the searched time, in the same "HH:mm" form. With no
        // stored time tag, the shown time falls back to an empty string and facilities are still
        // requested.
        time = complexRentTimeTagMemory?.getStart() ?: ""
        binding.timeTextView.text = time

        binding.dateTextView.text = complexRentTimeTagMemory?.getDateWithFormat()

        request()
    }

    private fun complexFacilitiesObserver(result: Result<GeneralHeaderMemory<ComplexFacilityPriceMemory>>) {
        when (result) {
            is Result.OnLoading -> onLoading(binding.facilityProgressBar, binding.noDataTextView, binding.gridView, binding.reloadButton)
            is Result.OnSuccess -> {
                // Only a success with error false and at least one facility fills the grid; error
                // true, a null body or an empty list all show the no-data state.
                if (result.value?.error == false && result.value?.data?.facilities.isNullOrEmpty().not()) {
                    viewModel.updateComplexFacilities(result.value?.data!!.facilities!!)
                    onSuccess(binding.facilityProgressBar, binding.noDataTextView, binding.gridView, binding.reloadButton)
                } else {
                    onNoData(binding.facilityProgressBar, binding.noDataTextView, binding.gridView, binding.reloadButton)
                }
            }
            is Result.OnError -> onError(binding.facilityProgressBar, binding.noDataTextView, binding.gridView, binding.reloadButton)
            else -> onError(binding.facilityProgressBar, binding.noDataTextView, binding.gridView, binding.reloadButton)
        }
    }

    private fun complexPriceObserver(result: Result<GeneralHeaderMemory<Map<String, String>>>) {
        when (result) {
            is Result.OnLoading -> onLoading(binding.priceProgressBar, binding.noDataPriceTextView, binding.listView, binding.reloadPriceButton)
            is Result.OnSuccess -> {
                if (result.value?.error == false && result.value!!.data.isNullOrEmpty().not()) {
                    // The first pair is selected before the list is filled, so a price is always
                    // set once prices load. For example, a value of "15000" becomes selectedPrice
                    // "15.000".
                    click(result.value!!.data!!.toList().first())
                    viewModel.updatePrices(result.value!!)
                    onSuccess(binding.priceProgressBar, binding.noDataPriceTextView, binding.listView, binding.reloadPriceButton)
                } else {
                    onNoData(binding.priceProgressBar, binding.noDataPriceTextView, binding.listView, binding.reloadPriceButton)
                }
            }
            is Result.OnError -> onError(binding.priceProgressBar, binding.noDataPriceTextView, binding.listView, binding.reloadPriceButton)
            else -> onError(binding.priceProgressBar, binding.noDataPriceTextView, binding.listView, binding.reloadPriceButton)
        }
    }

    private fun reload() {
        request()
    }

    private fun request() {
        viewModel.getComplexFacilities()
    }

    private fun reloadPrice() {
        requestPrice()
    }

    private fun requestPrice() {
        viewModel.getComplexFacilitiesPrices()
    }

    override fun itemSelected(complexFacilityMemory: ComplexFacilityMemory?) {
        // Stored in the shared static so later steps can read the chosen facility; a null
        // selection is stored as is.
        selectedComplexFacilityMemory = complexFacilityMemory
        // Cleared so a price from the previously chosen facility cannot be carried into the next
        // step while the new prices load.
        selectedPrice = ""
        // The price section stays hidden until a facility has been chosen.
        binding.priceMainView.visibility = View.VISIBLE
        requestPrice()
    }

    private fun continueButtonPress() {
        // With no price, an alert with a no-op OK action is shown and the step does not advance.
        if (selectedPrice != "") {
            rentPrice = selectedPrice
            listener.nextPage()
        } else {
            context?.let { showAlertView(it,
                    getString(R.string.general_error_string),
                    getString(R.string.complex_no_data_selected_error_string),
                    "error",
                    getString(R.string.general_ok_string)) { _, _ -> } }
        }
    }

    // Stores the price with dots as thousands separators
    override fun click(item: Pair<String, String>) {
        // The value must parse as an Int, or toInt throws. "1500000" formats to "1,500,000" and
        // becomes "1.500.000". DecimalFormat uses the default locale's grouping symbol, so where
        // that is already a dot the replace changes nothing.
        selectedPrice = DecimalFormat("#,###,###").format(item.second.toInt().toLong()).replace(",", ".")
    }
}
