/*
 * Robolectric tests of Home's map tab. The first only checks the parts of the screen, because no
 * real GoogleMap becomes ready here. The second grants location and simulates a GPS fix, then
 * builds a mocked GoogleMap with mockedMap and hands it to onMapReady itself. The mock records
 * every marker the fragment adds. The click listener the fragment registers is taken from
 * Mockito's recorded invocations, so the test can tap a marker, read the list and open an activity
 * from it.
 */
package com.example.ligup.ligup.media

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.example.ligup.ligup.R
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.ui.modules.maps.FragmentGeneralMaps
import com.example.ligup.ligup.ui.modules.activities.detail.ActivityDetailActivity
import com.example.ligup.ligup.ui.modules.maps.GeneralMapItemsAdapter
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.mockito.Mockito.any
import org.mockito.Mockito.anyFloat
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockStatic
import org.mockito.Mockito.mockingDetails
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapsTest {

    @Before
    fun setUp() {
        Host.installProviders()
        // Each test starts the backend afresh from its seed on port 8089.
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
        // The SupportMapFragment is added to the child fragment manager after the tab is chosen,
        // so the test waits for it.
        waitFor("the map") { maps.childFragmentManager.findFragmentById(R.id.map) is SupportMapFragment }
        assertTrue(maps.childFragmentManager.findFragmentById(R.id.autocomplete_fragment) is AutocompleteSupportFragment)
        assertTrue(maps.binding.listView.adapter is GeneralMapItemsAdapter)
        // A GONE arrow means the item list is still collapsed; the second test sees it turn
        // VISIBLE after a marker tap.
        assertEquals(View.GONE, maps.binding.arrowDownImageView.visibility)
    }

    /**
     * A map as Play services would hand it: the camera at [center], zoom 14, the screen [widthKm]
     * wide; each marker it adds goes to [markers] and keeps its options' position and title.
     */
    private fun mockedMap(center: LatLng, widthKm: Double, markers: MutableList<Marker>): GoogleMap {
        // This is the number of degrees of longitude for half the width: about 111.32 km per
        // degree at the equator, shrunk by the cosine of the latitude. At latitude -33.4569 with 3
        // km this gives 1.5 / (111.32 × 0.834) ≈ 0.0162°.
        val half = widthKm / 2 / (111.32 * Math.cos(Math.toRadians(center.latitude)))
        // The visible region reaches 0.02° of latitude above and below the center, whatever the
        // width.
        val nearLeft = LatLng(center.latitude - 0.02, center.longitude - half)
        val farRight = LatLng(center.latitude + 0.02, center.longitude + half)
        val projection = mock(Projection::class.java)
        // VisibleRegion takes nearLeft, nearRight, farLeft, farRight and their bounds. The two
        // missing corners are built from the latitude of one known corner and the longitude of the
        // other.
        `when`(projection.visibleRegion).thenReturn(VisibleRegion(nearLeft, LatLng(nearLeft.latitude, farRight.longitude),
            LatLng(farRight.latitude, nearLeft.longitude), farRight, LatLngBounds(nearLeft, farRight)))
        val map = mock(GoogleMap::class.java)
        `when`(map.projection).thenReturn(projection)
        `when`(map.cameraPosition).thenReturn(CameraPosition(center, 14f, 0f, 0f))
        // Each addMarker call returns a fresh mock Marker that answers with the position and title
        // of the options passed in. It is also appended to markers so the test can count and tap
        // them.
        `when`(map.addMarker(any())).thenAnswer { call ->
            val options = call.getArgument<MarkerOptions>(0)
            mock(Marker::class.java).also {
                `when`(it.position).thenReturn(options.position)
                `when`(it.title).thenReturn(options.title)
                markers += it
            }
        }
        return map
    }

    /**
     * Once the map is ready the camera goes to the device's location, the items of this map within
     * the visible width come as markers, a tapped marker fills the list and a row opens its activity.
     */
    @Test
    fun mapItemsAroundTheDeviceFillTheListFromATappedMarker() {
        val app = RuntimeEnvironment.getApplication()
        // The permission and the simulated GPS fix are set before Home opens, at the same point
        // the mocked camera is centred on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -33.4569; longitude = -70.5970; time = 1 })
        val home = openHome("mapsPermissions")
        home.tapMenu("Mapa")
        val maps = home.supportFragmentManager.fragments.filterIsInstance<FragmentGeneralMaps>().single()
        waitFor("the map") { maps.childFragmentManager.findFragmentById(R.id.map) is SupportMapFragment }

        val markers = mutableListOf<Marker>()
        val map = mockedMap(LatLng(-33.4569, -70.5970), 3.0, markers)
        // CameraUpdateFactory is mocked statically only inside this block, so newLatLngZoom
        // returns a mock update. The markers are awaited inside the block so that camera moves
        // made while loading still use the mock.
        mockStatic(CameraUpdateFactory::class.java).use { factory ->
            factory.`when`<CameraUpdate> { CameraUpdateFactory.newLatLngZoom(any(), anyFloat()) }
                .thenReturn(mock(CameraUpdate::class.java))
            maps.onMapReady(map)
            // A 3 km wide screen asks for 3 km around the camera: both activities (one 2.5 km away), no other map's items.
            waitFor("the markers") { markers.size == 2 }
        }
        assertEquals(setOf("Taller de yoga", "Escuela de fútbol juvenil"), markers.map { it.title }.toSet())

        // The fragment registers its marker listener on the mocked map. The last recorded
        // setOnMarkerClickListener call carries the listener currently in force.
        val onMarkerClick = mockingDetails(map).invocations.last { it.method.name == "setOnMarkerClickListener" }
            .arguments[0] as GoogleMap.OnMarkerClickListener
        // Tapping the football school's marker should expand the list and show only that item.
        onMarkerClick.onMarkerClick(markers.single { it.title == "Escuela de fútbol juvenil" })
        assertEquals(View.VISIBLE, maps.binding.arrowDownImageView.visibility)
        assertEquals(listOf("Escuela de fútbol juvenil"), maps.binding.listView.texts(R.id.titleTextView))

        maps.binding.listView.getChildAt(0).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(ActivityDetailActivity::class.java.name, open.component?.className)
        // The detail screen is asked for the activity with id "2".
        assertEquals("2", open.getStringExtra("idActivity"))
    }
}
