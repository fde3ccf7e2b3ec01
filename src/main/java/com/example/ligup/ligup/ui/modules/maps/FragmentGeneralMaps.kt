/*
 * Shows map items around the camera on a Google Map, grouped into clusters, with a places search
 * box and a list panel that shares the screen with the map. The host calls startMap, which sets up
 * the search widget, the map fragment and the list adapter; onMapReady then styles the map, and
 * getLocation configures it once and picks a starting point. After each camera move settles, a 500
 * ms debounce asks the view model for items within twice the visible radius. The observed result
 * becomes cluster items whose marker icons load asynchronously through Picasso. Tapping a cluster
 * or an item stores the selection in a shared static list and resizes the map and list panels;
 * tapping a list entry opens the detail activity.
 */
package com.example.ligup.ligup.ui.modules.maps

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentGeneralMapsBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MapItemMemory
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.activities.detail.ActivityDetailActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.changeViewWeight
import com.example.ligup.ligup.ui.util.customViews.GPSTracker
import com.example.ligup.ligup.ui.util.dpToPx
import com.example.ligup.ligup.ui.util.firebaseAnalyticsEvent
import com.example.ligup.ligup.ui.util.getScreenDimensions
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.getClusterMapItemMemories
import com.example.ligup.ligup.ui.util.staticVariables.setClusterMapItemMemories
import com.example.ligup.ligup.viewModels.modules.maps.GeneralMapsViewModel
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.util.Random

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in startMap delivers the map, and the
 * adapter's click interface so that list taps arrive in click.
 */
class FragmentGeneralMaps : BaseFragment(), OnMapReadyCallback, GeneralMapItemsAdapter.OnClickItemListener {
    var listener: BaseActivity.OnScrollCustomListener? = null
    /**
     * Stays 0 until getLocation has configured the map, then becomes 1, so later getLocation calls
     * return without doing anything.
     */
    var firstTime: Int = 0
    internal var googleMap: GoogleMap? = null
    private var mapItemClusterManager: ClusterManager<CustomMapClusterItem>? = null
    private var clusterRenderer: CustomClusterRenderer? = null
    /**
     * Picasso holds targets only weakly, so this list keeps each pending icon load reachable until
     * the next loadData clears it.
     */
    private val markerTargets = mutableListOf<Target>()
    private var fragment: SupportMapFragment?= null
    /**
     * Set from the "location" argument in onCreateView. If that argument is absent, toString on
     * null yields the text "null". It is used as the request key and as the analytics event
     * prefix.
     */
    lateinit var location: String
    lateinit var binding: NFragmentGeneralMapsBinding
    /**
     * Debounce token written by cameraIdListener; only the newest token lets a delayed request
     * through.
     */
    internal var requestId = 0
    private var gps: GPSTracker? = null
    private val viewModel: GeneralMapsViewModel by lazy {
        getViewModel<GeneralMapsViewModel>()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe cast, so a host that does not implement the interface leaves listener null and
        // every scroll call is skipped.
        listener = context as? BaseActivity.OnScrollCustomListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            this.location = it.getString("location").toString()
        }
        // Inflate the layout for this fragment
        binding = NFragmentGeneralMapsBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions observe LiveData with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        // Every state the view model posts for calls made through request arrives in
        // mapItemsObserver.
        observe(viewModel.mapItemsLiveData, ::mapItemsObserver)

        return binding.root
    }

    companion object {
        /**
         * The location travels in the arguments bundle, which Android restores when it recreates
         * the fragment.
         */
        fun instance(location: String): FragmentGeneralMaps = FragmentGeneralMaps().apply {
            val bundle = Bundle()
            bundle.putString("location", location)
            arguments = bundle
        }
    }

    /**
     * radio is passed on unchanged; the callers in this class pass twice calculateVisibleRadius,
     * in kilometres.
     */
    internal fun request(location: String, latitude: Double, longitude: Double, radio: Double) {
        viewModel.getMapItems(location, latitude, longitude, radio)
    }


    /**
     * Only a success with error == false and a non-empty list is drawn. Any other success (null
     * body, error true, empty list) shows the no-data state, and errors or unknown states show the
     * error state.
     */
    private fun mapItemsObserver(result: Result<GeneralHeaderMemory<List<MapItemMemory>>>) {
        if (result is Result.OnLoading) {
            onLoading(binding.progressBar, null, null, null)
        } else if (result is Result.OnSuccess && result.value != null && result.value?.error == false && result.value?.data?.isNotEmpty() == true) {
            loadData(result.value)
            onSuccess(binding.progressBar, null, null, null)
        } else if (result is Result.OnSuccess) {
            onNoData(binding.progressBar, null, null, null)
        } else if (result is Result.OnError) {
            onError(binding.progressBar, null, null, null)
        } else {
            onError(binding.progressBar, null, null, null)
        }
    }

    private fun openActivity(activityId: String) {
        context?.let {
            // For example, a location of "park" logs the event "park_opened_by_map".
            firebaseAnalyticsEvent(it, "${location}_opened_by_map")
            startActivity(Intent().setClass(it, ActivityDetailActivity::class.java).putExtra("idActivity", activityId))
        }
    }

    /**
     * Does nothing until configureGoogleMapsGraphicElements has created the cluster manager, so
     * results that arrive earlier are not drawn. Otherwise it replaces every item and drops the
     * previous icon targets.
     */
    private fun loadData(result: GeneralHeaderMemory<List<MapItemMemory>>?) {
        val clusterManager = mapItemClusterManager
        if (clusterManager != null) {
            clusterManager.clearItems()
            markerTargets.clear()
            val items = result?.data?.map {
                // A null or empty map_icon falls back to the default marker image; any other value
                // is appended to the marker path.
                val imgUrl = if (it.map_icon.isNullOrEmpty()) {
                    "https://static.example/general/map_icons/markers/default.png"
                } else {
                    "https://static.example/general/map_icons/markers/${it.map_icon}"
                }
                // The item is created before its icon exists; the Picasso callback fills the icon
                // in later.
                val item = CustomMapClusterItem(LatLng(it.latitude, it.longitude), it)
                val target = object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom) {
                        context?.let { mContext ->
                            if (bitmap != null) {
                                // Scales the icon to a square one eighth of the screen width; on a
                                // 1080 px wide screen that is 135 × 135 px. A callback that
                                // arrives after the fragment has lost its context does nothing.
                                val icon = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bitmap, getScreenDimensions(mContext).widthPixels / 8, getScreenDimensions(mContext).widthPixels / 8, false))
                                item.icon = icon
                                // A marker already drawn for the item takes the icon directly.
                                clusterRenderer?.getMarker(item)?.setIcon(icon)
                            }
                        }
                    }
                    // A failed load leaves item.icon unset.
                    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {  }
                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {  }
                }
                markerTargets.add(target)
                Picasso.get().load(imgUrl).into(target)
                item
            } ?: emptyList()
            // cluster() is needed after addItems so that the map redraws with the new items.
            clusterManager.addItems(items)
            clusterManager.cluster()
        }
    }

    /**
     * Performs the one-time view and map setup. The rest of the map configuration follows from the
     * getMapAsync call below.
     */
    fun startMap() {
        try {
            if (context != null) {
                fragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
                val activity = requireActivity()
                // ADJUST_PAN makes the window pan, instead of resizing the layout, when the
                // keyboard opens for the search box.
                activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

                // Places must be initialized before the autocomplete fragment can be used, and the
                // guard keeps it from being initialized twice.
                if (!Places.isInitialized()) {
                    Places.initialize(requireContext(), getString(R.string.maps_api_key))
                }

                val apc = childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment?
                if (apc != null) {
                    // Relies on the autocomplete widget's internal layout: a LinearLayout root
                    // whose first child is an ImageView, which is hidden here.
                    val ll = apc.view as LinearLayout
                    val iv = ll.getChildAt(0) as ImageView
                    iv.visibility = View.GONE

                    val et = (apc.view as LinearLayout).findViewById<View>(R.id.places_autocomplete_search_input) as EditText
                    val llParams = et.layoutParams as LinearLayout.LayoutParams
                    llParams.setMargins(dpToPx(60), 0, 0, 0)
                    et.layoutParams = llParams
                    et.setTextColor(Color.parseColor("#2690c2"))
                    et.setHintTextColor(Color.parseColor("#2690c2"))
                }

                // Suggestions are limited to the country in resources. Only ID, name and LatLng
                // are requested, and placeSelected reads only the LatLng.
                apc?.setCountry(getString(R.string.maps_country))
                apc?.setPlaceFields(listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG))
                apc?.setOnPlaceSelectedListener(object : PlaceSelectionListener {
                    override fun onPlaceSelected(place: Place) {
                        placeSelected(place)
                    }
                    override fun onError(status: Status) {  }
                })

                configureButtons()

                // Reuses the map fragment declared in the layout when it exists; otherwise it
                // creates one and adds it into R.id.map.
                if (fragment == null) {
                    fragment = SupportMapFragment.newInstance()
                    childFragmentManager.beginTransaction().replace(R.id.map, fragment!!).commit()
                    childFragmentManager.beginTransaction().commit()
                }

                // onMapReady runs later, once the map has loaded.
                fragment!!.getMapAsync(this)

                // Clears the shared selection so that no selection from an earlier session is
                // shown.
                setClusterMapItemMemories(arrayListOf())

                binding.listView.layoutManager = LinearLayoutManager(activity as Context, LinearLayoutManager.VERTICAL, false)
                context?.let {
                    // Passes one ninth of the screen height to the adapter; a 1920 px tall screen
                    // gives 213.
                    viewModel.initAdapter(this, it, (getScreenDimensions(it).heightPixels/9))
                }

                // Assigned after initAdapter, so the layout binds to a view model whose adapter
                // already exists.
                binding.viewModel = viewModel
            }
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Collapses the list panel and jumps to the place at zoom 14. A place without a LatLng goes to
     * 0.0, 0.0. The camera move then fires the idle listener, which requests items there.
     */
    private fun placeSelected(place: Place) {
        hideDataView()
        googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(place.latLng?.latitude ?: 0.0, place.latLng?.longitude ?: 0.0), 14f))
    }

    private fun configureButtons() {
        binding.arrowDownImageView.setOnClickListener {
            arrowDownPress()
        }
    }

    /**
     * Scrolls the host to the top and collapses the list panel.
     */
    private fun arrowDownPress() {
        listener?.scrollToTop()
        hideDataView()
    }

    /**
     * Stores every item in the tapped cluster and opens the 50/50 split, which also pushes the
     * selection to the list. Returning true tells the cluster manager that the tap is handled.
     */
    private fun clusterPress(cluster: Cluster<CustomMapClusterItem>): Boolean {
        setClusterMapItemMemories(cluster.items.map { it.mapItemMemory })
        showDataView()
        return true
    }

    /**
     * A null item keeps the previous selection, which is shown again. showItemView does not
     * refresh the list, so the list is updated here.
     */
    private fun clusterItemPress(customMapClusterItem: CustomMapClusterItem?): Boolean {
        customMapClusterItem?.let {
            setClusterMapItemMemories(listOf(it.mapItemMemory))
        }
        showItemView()
        getClusterMapItemMemories()?.let {
            viewModel.updateMapItems(it)
        }
        return true
    }

    // Only the last camera move within 500 ms triggers a request.
    private fun cameraIdListener() {
        // Example: idle events at 0 ms and 300 ms. The second event overwrites the token, so the
        // first thread finds a mismatch at 500 ms and drops its request; the second thread
        // requests at 800 ms.
        requestId = Random().nextInt()
        val tempId = requestId

        Thread(Runnable {
            try {
                Thread.sleep(500)
                if (requestId == tempId) {
                    // The request reads the map's camera and projection, so it is posted to the
                    // handler's thread instead of running on the sleeping worker thread.
                    handler.post {
                        request(location, googleMap!!.cameraPosition.target.latitude, googleMap!!.cameraPosition.target.longitude, calculateVisibleRadius() * 2)
                    }
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

        }).start()
    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment.
     */
    val handler = Handler()


    fun getLocation() {
        if (firstTime == 0) {
            if (googleMap != null) {
                firstTime = 1
                configureGoogleMap()

                // The map keeps a single camera idle listener, so this one also lets the cluster
                // manager (set as idle listener in configureGoogleMapsGraphicElements) recluster.
                googleMap?.setOnCameraIdleListener {
                    mapItemClusterManager?.onCameraIdle()
                    cameraIdListener()
                }
            }
        }
    }

    /**
     * Order: map-tap handling first, then the cluster manager and graphics, then the my-location
     * layer, and last the starting camera position. The permission is checked only once.
     */
    private fun configureGoogleMap() {
        val permissionCheck = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)

        // A tap on empty map scrolls the host up and collapses the list panel.
        googleMap?.setOnMapClickListener {
            listener?.scrollToTop()
            hideDataView()
        }

        configureGoogleMapsGraphicElements()

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            // Enabling the my-location layer needs the fine-location permission, which is why it
            // sits inside this check.
            googleMap?.isMyLocationEnabled = true
            // Returning true consumes the my-location tap, which happens only when GPS is off. The
            // user is then offered the location settings screen instead of the camera moving.
            googleMap?.setOnMyLocationButtonClickListener {
                val gpsOff = !isGPSEnable()
                if (gpsOff) {
                    alertNoGps()
                }
                gpsOff
            }
        }

        configureGoogleMapStartingPoint(permissionCheck)
    }

    /**
     * Priority: remote-config coordinates first, then a GPS fix if permission is granted,
     * otherwise a permission request. A remote-config latitude of 0.0 counts as unset and falls
     * through to GPS.
     */
    private fun configureGoogleMapStartingPoint(permissionCheck: Int) {
        if (RemoteConfigKeys.getLatitud() != null && RemoteConfigKeys.getLongitud() != null && RemoteConfigKeys.getLatitud() != 0.0 && RemoteConfigKeys.getLongitud() != 0.0) {
            moveCameraTo(RemoteConfigKeys.getLatitud()!!, RemoteConfigKeys.getLongitud()!!)
        } else if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            gps = GPSTracker(requireContext())
            if (gps != null) {
                // A coordinate of 0.0 from the tracker is treated as having no fix.
                if (gps!!.latitude != 0.0 && gps!!.longitude != 0.0) {
                    moveCameraTo(gps!!.latitude, gps!!.longitude)
                } else {
                    getLocation()
                }
            } else {
                getLocation()
            }

        } else {
            // Asks for fine location with request code 1. This casts context to Activity.
            ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
    }

    private fun configureGoogleMapsGraphicElements() {
        googleMap?.uiSettings?.isZoomControlsEnabled = false
        googleMap?.uiSettings?.isCompassEnabled = false
        googleMap?.uiSettings?.isMapToolbarEnabled = true

        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap?.uiSettings?.isRotateGesturesEnabled = false

        // Built here, so loadData draws nothing until the map has been configured.
        mapItemClusterManager = ClusterManager<CustomMapClusterItem>(context, googleMap)
        val algorithm = CustomMapAlgorithm<CustomMapClusterItem>()
        mapItemClusterManager!!.algorithm = algorithm
        mapItemClusterManager?.setOnClusterClickListener { clusterPress(it) }
        mapItemClusterManager?.setOnClusterItemClickListener { clusterItemPress(it) }

        val customClusterRenderer = CustomClusterRenderer(context, googleMap, mapItemClusterManager)
        // Kept so that icon callbacks in loadData can update markers that are already drawn.
        clusterRenderer = customClusterRenderer
        // With a minimum cluster size of 1, only groups of two or more items are drawn as a cluster.
        customClusterRenderer.minClusterSize = 1
        // Animation is off, so clusters split and merge without transitions.
        customClusterRenderer.setAnimation(false)
        mapItemClusterManager?.renderer = customClusterRenderer

        // As the idle listener the cluster manager reclusters after zooming; as the marker
        // listener it routes taps to clusterPress and clusterItemPress.
        googleMap?.setOnCameraIdleListener(mapItemClusterManager)
        googleMap?.setOnMarkerClickListener(mapItemClusterManager)
    }

    /**
     * moveCamera comes first, so calculateVisibleRadius measures the view at zoom 14 before the
     * request. The zoom animation then runs over 2 s.
     */
    private fun moveCameraTo(latitude: Double, longitude: Double) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 14f))
        request(location, latitude, longitude, calculateVisibleRadius() * 2)
        googleMap?.animateCamera(CameraUpdateFactory.zoomTo(14f), 2000, null)
    }

    /**
     * Measures the distance from the middle of the left edge to the middle of the right edge of
     * the view, then halves it and converts metres to kilometres. A 3000 m wide view gives 1.5 km,
     * and callers double that to 3 km. Each call also sets the minimum zoom to 14, so the user
     * cannot zoom out below it.
     */
    internal fun calculateVisibleRadius(): Double {
        val distance = FloatArray(1)
        val cameraTop: VisibleRegion = googleMap!!.projection.visibleRegion
        val farRightLatLng: LatLng = cameraTop.farRight
        val farLeftLatLng: LatLng = cameraTop.farLeft
        val nearRightLatLng: LatLng = cameraTop.nearRight
        val nearLeftLatLng: LatLng = cameraTop.nearLeft
        googleMap!!.setMinZoomPreference(14f)
        Location.distanceBetween((farLeftLatLng.latitude + nearLeftLatLng.latitude) / 2,
                farLeftLatLng.longitude, (farRightLatLng.latitude + nearRightLatLng.latitude) / 2,
                farRightLatLng.longitude, distance)
        val rd =  (distance[0] / 2) / 1000
        return rd.toDouble()

    }



    /**
     * Stores the map for the other methods, many of which dereference googleMap with !! and need
     * this to have run.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // The style is applied before getLocation positions the camera.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_map_style))

        getLocation()
    }

    /**
     * Does nothing once the view is destroyed. Splits the screen 50/50 and pushes the stored
     * selection to the list.
     */
    private fun showDataView() {
        if (view != null) {
            listener?.scrollToBottom()
            binding.arrowDownImageView.visibility = View.VISIBLE

            changeViewWeight(binding.dataLinearLayout, 50F)
            getClusterMapItemMemories()?.let {
                viewModel.updateMapItems(it)
            }

            changeViewWeight(binding.mapRelativeLayout, 50F)
        }
    }

    /**
     * A 20/80 split leaves room for a single item. The caller refreshes the list.
     */
    private fun showItemView() {
        if (view != null) {
            binding.arrowDownImageView.visibility = View.VISIBLE

            changeViewWeight(binding.dataLinearLayout, 20F)
            changeViewWeight(binding.mapRelativeLayout, 80F)
        }
    }

    /**
     * A zero weight collapses the list; the map takes the full area.
     */
    fun hideDataView() {
        if (view != null) {
            binding.arrowDownImageView.visibility = View.GONE

            changeViewWeight(binding.dataLinearLayout, 0F)
            changeViewWeight(binding.mapRelativeLayout, 100F)
        }
    }

    /**
     * Checks only the GPS provider; the network provider is ignored.
     */
    private fun isGPSEnable(): Boolean {
        val locationManager = (requireActivity().getSystemService(Context.LOCATION_SERVICE)) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Confirming opens the system location settings; cancelling only closes the dialog.
     */
    private fun alertNoGps() {
        context?.let {
            val title = getString(R.string.general_warning_string)
            val message = getString(R.string.activity_map_gps_error_string)
            val confirm = getString(R.string.general_yes_i_want_to_string)
            val cancel = getString(R.string.general_no_thanks_string)

            showAlertView(it, title, message, "alert", confirm, cancel, { _: DialogInterface, _: Int ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }, { _: DialogInterface, _: Int -> })
        }
    }

    /**
     * Items without an id are ignored.
     */
    override fun click(item: MapItemMemory) {
        item.id?.let {
            openActivity(it)
        }
    }
}
