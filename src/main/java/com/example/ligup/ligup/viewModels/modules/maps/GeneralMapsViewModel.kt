/*
 * Requests the map items around a coordinate for a given location, posts them to mapItemsLiveData,
 * and passes delivered lists to an adapter that initAdapter must create first.
 */
package com.example.ligup.ligup.viewModels.modules.maps

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MapItemMemory
import com.example.ligup.ligup.domain.useCases.MapUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.maps.GeneralMapItemsAdapter

import kotlin.math.roundToInt

class GeneralMapsViewModel(private val mapUseCases: MapUseCases): ViewModel() {

    val mapItemsLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<MapItemMemory>>>>()
    lateinit var adapter: GeneralMapItemsAdapter

    /**
     * The distance is sent as a whole number. For example, radio 0.4 rounds to 0 and is sent as
     * "1", while radio 2.5 rounds half up to 3 and is sent as "3". The type is always "mobile".
     */
    fun getMapItems(location: String, latitude: Double, longitude: Double, radio: Double) {
        // A radius that rounds to 0 is sent as a distance of 1
        mapUseCases.getMapItemsUseCase(mapItemsLiveData, location, mapOf("latitude" to latitude.toString(), "longitude" to longitude.toString(), "distance" to if(radio.roundToInt() == 0) "1" else radio.roundToInt().toString(), "type" to "mobile"))
    }

    fun initAdapter(listener: GeneralMapItemsAdapter.OnClickItemListener, context: Context?, height: Int) {
        adapter = GeneralMapItemsAdapter(arrayListOf(), listener, context, height)
    }

    /**
     * Takes the plain list rather than the header wrapper. It replaces the adapter's items, so
     * results from successive searches never accumulate.
     */
    fun updateMapItems(result: List<MapItemMemory>) {
        adapter.setData(result)
    }

}
