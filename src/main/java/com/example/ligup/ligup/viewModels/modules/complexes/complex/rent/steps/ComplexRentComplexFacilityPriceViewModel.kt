/*
 * Drives a rental step that lists a complex's facilities and then the prices of one chosen
 * facility, each through its own LiveData and adapter. getComplexFacilities and
 * getComplexFacilitiesPrices read the selected complex, facility and time tag from shared static
 * variables, so those variables must be set before either call. The caller feeds the results to
 * updateComplexFacilities and updatePrices. initAdapter creates both adapters and must run before
 * either update, because both are lateinit.
 */
package com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ligup.ligup.domain.entities.ComplexFacilityMemory
import com.example.ligup.ligup.domain.entities.ComplexFacilityPriceMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.ComplexRentComplexFacilitiesAdapter
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.ComplexRentComplexFacilityPricesAdapterKotlin
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.OnComplexFacilityListener
import com.example.ligup.ligup.ui.util.staticVariables.complexFacilityMemory
import com.example.ligup.ligup.ui.util.staticVariables.complexMemory
import com.example.ligup.ligup.ui.util.staticVariables.complexRentTimeTagMemory

class ComplexRentComplexFacilityPriceViewModel(
    private val complexUseCases: ComplexUseCases
) : ViewModel() {

    lateinit var adapter: ComplexRentComplexFacilitiesAdapter
    lateinit var adapterPrices: ComplexRentComplexFacilityPricesAdapterKotlin

    val complexFacilitiesLiveData =
        MutableLiveData<Result<GeneralHeaderMemory<ComplexFacilityPriceMemory>>>()

    val complexFacilityLiveData =
        MutableLiveData<Result<GeneralHeaderMemory<Map<String, String>>>>()

    /**
     * A null complexMemory sends an empty id, and a null time tag sends an empty map in place of
     * its route, so nothing throws here when no selection has been made.
     */
    fun getComplexFacilities() =
        complexUseCases.getComplexFacilitiesUseCase(
            complexFacilitiesLiveData,
            complexMemory?.id ?: "",
            complexRentTimeTagMemory?.getRealRoute() ?: mapOf()
        )

    fun updateComplexFacilities(result: List<ComplexFacilityMemory>) {
        adapter.setData(result)
    }

    fun initAdapter(
        listener: OnComplexFacilityListener,
        priceListener: ComplexRentComplexFacilityPricesAdapterKotlin.OnClickItemListener,
        context: Context?
    ) {
        // Both adapters start empty and receive the same context, which may be null.
        adapter = ComplexRentComplexFacilitiesAdapter(emptyList(), listener, context)
        adapterPrices =
            ComplexRentComplexFacilityPricesAdapterKotlin(mutableMapOf(), priceListener, context)
    }

    /**
     * Uses the same fallbacks as getComplexFacilities, and also sends an empty facility id when
     * complexFacilityMemory is null.
     */
    fun getComplexFacilitiesPrices() =
        complexUseCases.getComplexFacilityPricesUseCase(
            complexFacilityLiveData,
            complexMemory?.id ?: "",
            complexFacilityMemory?.id ?: "",
            complexRentTimeTagMemory?.getRealRoute() ?: mapOf()
        )

    fun updatePrices(result: GeneralHeaderMemory<Map<String, String>>) {
        adapterPrices.setData(result)
    }
}
