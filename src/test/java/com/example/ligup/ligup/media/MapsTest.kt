package com.example.ligup.ligup.media

import android.view.View
import com.example.ligup.ligup.R
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.ui.modules.maps.FragmentGeneralMaps
import com.example.ligup.ligup.ui.modules.maps.GeneralMapItemsAdapter
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapsTest {

    @Before
    fun setUp() {
        Host.installProviders()
        TestBackend.restart()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Choosing Home's map tab starts the map screen: Google map, place search and the (collapsed)
     * item list are joined. The map itself never becomes ready under Robolectric.
     */
    @Test
    fun mapTabStartsTheMapWithPlaceSearchAndItemList() {
        val home = openHome("mapsPermissions")
        home.tapMenu("Mapa")
        val maps = home.supportFragmentManager.fragments.filterIsInstance<FragmentGeneralMaps>().single()
        waitFor("the map") { maps.childFragmentManager.findFragmentById(R.id.map) is SupportMapFragment }
        assertTrue(maps.childFragmentManager.findFragmentById(R.id.autocomplete_fragment) is AutocompleteSupportFragment)
        assertTrue(maps.binding.listView.adapter is GeneralMapItemsAdapter)
        assertEquals(View.GONE, maps.binding.arrowDownImageView.visibility)
    }
}
