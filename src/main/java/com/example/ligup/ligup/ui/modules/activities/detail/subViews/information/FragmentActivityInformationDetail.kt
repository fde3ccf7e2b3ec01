/*
 * Shows the information tab of an activity's detail screen, building each section from the shared
 * activityMemory when the view is created. onCreateView reads the admin flag, inflates the
 * binding, runs loadGraphicViews to fill or hide each section, then configureButtonActions sets up
 * the register button; onViewCreated attaches the map, and onMapReady puts a marker on the
 * activity's position. Ticket rows report taps through click, which stores the chosen ticket until
 * registerButtonPress copies it into the shared activityTicketMemory and opens user verification.
 * Scroll changes are reported to the host through OnFragmentInteractionListener, and onTouch keeps
 * the scroll view from taking touches meant for the map.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.information

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.CellActivityTicketBinding
import com.example.ligup.ligup.databinding.NCellActivityInformationActivityTimeBinding
import com.example.ligup.ligup.databinding.NCellActivityInformationDateBinding
import com.example.ligup.ligup.databinding.NCellActivityInformationDocumentsBinding
import com.example.ligup.ligup.databinding.NCellActivityInformationSessionBinding
import com.example.ligup.ligup.databinding.NCellActivityInformationTeacherBinding
import com.example.ligup.ligup.databinding.NFragmentActivityInformationBinding
import com.example.ligup.ligup.domain.entities.ActivityTicketMemory
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.ui.components.findUser.verify.GeneralVerifyUserActivity
import com.example.ligup.ligup.ui.modules.activities.detail.OnFragmentInteractionListener
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.activityRegistrations.tickets.ActivityTicketsAdapter
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.information.detail.ActivityInformationDetailActivity
import com.example.ligup.ligup.ui.util.changeViewWidth
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.getScreenDimensions
import com.example.ligup.ligup.ui.util.openExplorerWithURL
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.activityTicketMemory
import com.example.ligup.ligup.viewModels.modules.activities.detail.activityRegistrations.tickets.ActivityTicketsViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Serves as its own map callback, as the touch listener for the transparent overlay above the map,
 * and as the click listener that ActivityTicketsAdapter receives in loadTicketsView.
 */
class FragmentActivityInformationDetail : Fragment(), OnMapReadyCallback,
    View.OnTouchListener, ActivityTicketsAdapter.OnClickItemListener {

    /**
     * Map child fragment, found or created in onViewCreated; it stays null until then.
     */
    private var fragment: SupportMapFragment? = null
    /**
     * Holds the host only when it implements OnFragmentInteractionListener; otherwise it is null
     * and the scroll notifications are skipped through the safe calls.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * 0 while the scroll view is at the top and 1 once it has moved down, so scrollToTop and
     * scrollToBottom fire once per change of state rather than on every scroll event.
     */
    private var lastScrollState: Int = 0
    /**
     * Last seen scrollY; scroll events that report the same position are ignored.
     */
    private var overallYScroll: Int = 0
    /**
     * Ticket chosen through click; while it is null, the register button only shows the read-only
     * alert.
     */
    private var selectedActivityTicketMemory: ActivityTicketMemory? = null
    /**
     * Indicator of the selected row, kept so that the previous one can be hidden and only one is
     * visible at a time.
     */
    private var selectedRadioButton: View? = null
    /**
     * Read from the "isAdmin" argument and passed to getActivityStatus, so it can change the
     * register button's label and with it the button's state.
     */
    private var isAdmin:Boolean = false
    /**
     * Resolved through Koin on first access, which happens in loadTicketsView only when the
     * activity has tickets.
     */
    private val viewModel : ActivityTicketsViewModel by lazy {
        getViewModel<ActivityTicketsViewModel>()
    }
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NFragmentActivityInformationBinding


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement the interface leaves listener null
        // instead of throwing.
        listener = context as? OnFragmentInteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            // getBoolean returns false for a missing key, so without arguments the fragment
            // behaves as non-admin.
            isAdmin = it.getBoolean("isAdmin")
        }
        binding = NFragmentActivityInformationBinding.inflate(inflater,container,false)

        // Lets data-binding expressions in the layout observe LiveData, such as the ticket view
        // model bound in loadTicketsView.
        binding.lifecycleOwner = this

        //Setup views
        loadGraphicViews()
        // Runs after the sections are built; it reads the same activityMemory to set up the
        // register button.
        configureButtonActions()

        return binding.root
    }


    private fun configureButtonActions() {
        // Map Route button
        binding.mapRouteButton.setOnClickListener { mapRouteButtonPress() }

        // Registration Button
        binding.registerButton.setOnClickListener { registerButtonPress() }

        // The status label decides everything that follows: colors and the enabled state are
        // chosen by comparing this text with two string resources. For example, the last-slots
        // label gives white text on mainColor, while any other label gives darker_gray text on
        // light_gray.
        binding.registerButton.text = activityMemory?.getActivityStatus(isAdmin)
        context?.apply {
            binding.registerButton.setTextColor(ContextCompat.getColor(this,
                if (binding.registerButton.text == getString(R.string.activity_registrations_available_string))
                    R.color.white
                else if (binding.registerButton.text == getString(R.string.activity_registrations_last_slots_string))
                    R.color.white
                else R.color.darker_gray))
            binding.registerButton.setBackgroundColor(ContextCompat.getColor(this,if (binding.registerButton.text == getString(R.string.activity_registrations_available_string))
                                     R.color.mainColor
                                 else if (binding.registerButton.text == getString(R.string.activity_registrations_last_slots_string))
                                     R.color.mainColor
                                 else R.color.light_gray))
        }
        // Enabled only for the available and last-slots labels; a null activityMemory leaves the
        // text empty, so the button stays disabled.
        binding.registerButton.isEnabled = (binding.registerButton.text == getString(R.string.activity_registrations_available_string)
                                            || binding.registerButton.text == getString(R.string.activity_registrations_last_slots_string))

        // Hidden when there are no tickets, which includes a null activityMemory, because
        // registration needs a selected ticket.
        if ( activityMemory?.tickets.isNullOrEmpty() ) {
            binding.registerButton.visibility = View.GONE
        }
    }


    private fun loadGraphicViews() {
        loadDescriptionView()
        loadSlotsView()
        loadTicketsView()
        loadDateView()
        loadActivityTimesView()
        loadTeacherView()
        loadAddressView()
        loadDocumentView()
    }


    // Description
    private fun loadDescriptionView() {
        // TextView stores a null text as empty text, so a missing description also takes the else
        // branch and hides the whole information cell.
        binding.descriptionTextView.text = activityMemory?.getFormatDescription()
        if (binding.descriptionTextView.text != "") {
            binding.moreButton.setOnClickListener { moreButtonPress() }
        } else {
            binding.activityInformationInformationCellView.visibility = View.GONE
        }

    }


    // Slots: only shown for "open" or "close" inscriptions
    private fun loadSlotsView() {
        // Only "open" and "close" keep the slots cell; null or any other value hides it. For
        // example, "open" shows the text from getSlots.
        if (activityMemory?.inscription == null || (activityMemory?.inscription != "open" && activityMemory?.inscription != "close")) {
            binding.activityInformationSlotsCellView.visibility = View.GONE

        } else {
            binding.limitTextView.text = activityMemory?.getSlots()
        }

    }


    // Tickets
    private fun loadTicketsView() {
        // Inflated without a parent and added to the container even when there are no tickets; the
        // tickets cell is only made visible when the list is non-empty.
        val ticketBinding = CellActivityTicketBinding.inflate(layoutInflater)

        // Vertical list in normal order, not reversed.
        ticketBinding.ticketRecyclerView.layoutManager = LinearLayoutManager(
            this.activity,
            LinearLayoutManager.VERTICAL,
            false,
        )
        binding.activityInformationTicketContainerView.addView(ticketBinding.root) // add the inflated tag layout into container

        var tickets = activityMemory?.tickets
        if (!tickets.isNullOrEmpty()) {
            binding.activityInformationTicketsCellView.visibility = View.VISIBLE
            ticketBinding.viewModel = viewModel
            // Passing this as the listener routes row taps to click, which records the selected
            // ticket.
            viewModel.initAdapter(tickets,this,context)
            viewModel.updateTicket(tickets)
        }
    }


    // Date
    private fun loadDateView() {
        // Without a start date the whole date cell is hidden, whatever the end date is.
        var start = activityMemory?.start

        if (start != null) {
            var end = activityMemory?.end

            // Two rows appear only when an end date exists and differs from the start; an equal or
            // missing end gives a single start-date row.
            if (start != end && end != null) {
                var dateBinding = NCellActivityInformationDateBinding.inflate(layoutInflater)
                dateBinding.keyTextView.text = getString(R.string.activity_start_date_string)
                dateBinding.valueTextView.text = activityMemory?.getFormatStartDate()
                binding.activityInformationDatesContainerView.addView(dateBinding.root) // add the inflated tag layout into container


                var dateEndBinding = NCellActivityInformationDateBinding.inflate(layoutInflater)
                dateEndBinding.keyTextView.text = getString(R.string.activity_end_date_string)
                dateEndBinding.valueTextView.text = activityMemory?.getFormatEndDate()
                binding.activityInformationDatesContainerView.addView(dateEndBinding.root) // add the inflated tag layout into container
            } else {
                var dateBinding = NCellActivityInformationDateBinding.inflate(layoutInflater)


                dateBinding.keyTextView.text = getString(R.string.activity_start_date_string)
                dateBinding.valueTextView.text = activityMemory?.getFormatStartDate()
                binding.activityInformationDatesContainerView.addView(dateBinding.root) // add the inflated tag layout into container
            }
            binding.activityInformationDateCellView.visibility = View.VISIBLE
        } else {
            binding.activityInformationDateCellView.visibility = View.GONE
        }
    }


    // Activity Time
    private fun loadActivityTimesView() {
        // activity_times take precedence; sessions are shown only when activity_times is null or
        // empty, and the section title changes to match the list shown.
        var activitiyTimes = activityMemory?.activity_times

        if (!activitiyTimes.isNullOrEmpty()) {
            activitiyTimes.forEach { activitiyTime ->
                var timeBinding = NCellActivityInformationActivityTimeBinding.inflate(layoutInflater)
                // One row per entry, with the weekday as key and the formatted time range as
                // value.
                timeBinding.keyTextView.text = activitiyTime.weekday
                timeBinding.valueTextView.text = activitiyTime.getFormatTimeRange()
                binding.activityInformationActivityTimesContainerView.addView(timeBinding.root) // add the inflated tag layout into container

                binding.activityInformationActivityTimeCellView.visibility = View.VISIBLE
            }
            binding.activityInformationActivityTimeCellView.visibility = View.VISIBLE
            binding.activityInformationListActivityTimeTextView.text = getString(R.string.activity_activity_times_string)
        } else {
            // Session rows show only a formatted date, with no value text.
            var sessions = activityMemory?.sessions
            if (!sessions.isNullOrEmpty()) {
                sessions.forEach { session ->
                    var sessionBinding = NCellActivityInformationSessionBinding.inflate(layoutInflater)
                    sessionBinding.keyTextView.text = session.getFormatDate()
                    binding.activityInformationActivityTimeCellView.addView(sessionBinding.root)
                    binding.activityInformationActivityTimeCellView.visibility = View.VISIBLE
                }
                binding.activityInformationActivityTimeCellView.visibility = View.VISIBLE

                binding.activityInformationListActivityTimeTextView.text =
                    getString(R.string.activity_module_session_title_string)
            } else {
                // Neither times nor sessions exist, so the section is hidden.
                binding.activityInformationActivityTimeCellView.visibility = View.GONE
            }
        }
    }


    // Teacher
    private fun loadTeacherView() {
        // One teacher row per responsible; an empty or null list hides the cell.
        var responsibles = activityMemory?.responsibles

        if (!responsibles.isNullOrEmpty()) {
            responsibles.forEach { responsible ->
                val teacherBinding = NCellActivityInformationTeacherBinding.inflate(layoutInflater)

                var imagePath = responsible.user?.photo
                // A photo is loaded only when a path exists; otherwise the image view keeps
                // whatever the layout sets.
                if ( !imagePath.isNullOrEmpty() ) {
                    getImgPicasso("/imagecache/profile/", responsible.user?.photo, teacherBinding.teacherPhotoImageView, R.drawable.logo_general_user_small )
                }

                teacherBinding.teacherTextView.text = responsible.user?.getFullname()
                binding.activityInformationTeacherContainerView.addView(teacherBinding.root)

                binding.activityInformationTeacherCellView.visibility = View.VISIBLE

                // With exactly one responsible, its row and name are widened to the full screen
                // width.
                if ( activityMemory?.responsibles?.size == 1 ) {
                    resizeTeacherCellContent(teacherBinding.root ,teacherBinding.teacherTextView )
                }
            }
        } else {
            binding.activityInformationTeacherCellView.visibility = View.GONE
        }
    }

    /**
     * Both views get the screen width in pixels; nothing happens if the fragment has no context.
     */
    private fun resizeTeacherCellContent(rootView: View, nameTextView: View) {
        context?.let { context ->
            changeViewWidth(rootView, getScreenDimensions(context).widthPixels)
            changeViewWidth(nameTextView, getScreenDimensions(context).widthPixels)
        }
    }


    // Address
    private fun loadAddressView() {
        binding.addressTextView.text = activityMemory?.getFullAddress()

        // The overlay above the map receives touches first; onTouch decides whether the scroll
        // view may intercept them.
        binding.transparentImageView.setOnTouchListener(this)


        // Registered on the view tree observer, so it is called for every scroll change. Example:
        // scrollY going 0, 40, 80, 0 calls scrollToBottom at 40 and scrollToTop at the final 0.
        binding.detailScrollView.viewTreeObserver.addOnScrollChangedListener {
            val view = binding.detailScrollView.getChildAt(0)
            // Only reacts while the scroll view has content.
            if (view != null) {
                if (overallYScroll != binding.detailScrollView.scrollY) {
                    overallYScroll = binding.detailScrollView.scrollY
                    if (overallYScroll == 0 && lastScrollState == 1) {
                        listener?.scrollToTop()
                        lastScrollState = 0
                    } else if (overallYScroll > 0 && lastScrollState == 0) {
                        listener?.scrollToBottom()
                        lastScrollState = 1
                    }
                }
            }
        }
    }


    // Keeps the map's touches from being taken by the surrounding ScrollView
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // DOWN and MOVE block interception and return false so the event still reaches the map
        // below; UP allows interception again and consumes the event; any other action calls
        // performClick and is consumed.
        val action = motionEvent.action
        if (action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_MOVE) {
            // Disallow ScrollView to intercept touch events.
            binding?.detailScrollView?.requestDisallowInterceptTouchEvent(true)
            return false
        } else if (motionEvent.action == MotionEvent.ACTION_UP) {
            binding?.detailScrollView?.requestDisallowInterceptTouchEvent(false)
        } else {
            view.performClick()
        }
        return true
    }


    // Documents
    private fun loadDocumentView() {
        // Each document gets one row; empty or null hides the documents cell.
        var documents = activityMemory?.documents

        if (!documents.isNullOrEmpty()) {
            documents.forEach { document ->
                var docBinding = NCellActivityInformationDocumentsBinding.inflate(layoutInflater)

                // Icon loaded from the document's image path, with the document drawable as
                // fallback.
                getImgPicasso("/img/" , document.getImagePath(), docBinding.iconImageView, R.drawable.icon_activity_information_list_document)

                docBinding.documentButton.setOnClickListener {
                    context?.let { context ->
                        val finalUrl = "https://" + RemoteConfigKeys.getModuleAwss3BucketName() + ".s3.amazonaws.com/" + document.url
                        openExplorerWithURL( finalUrl ,  context )
                    }
                }

                docBinding.nameTextView.text = document.name
                binding.activityInformationDocumentsContainerView.addView(docBinding.root)
            }
            binding.activityInformationDocumentsCellView.visibility = View.VISIBLE
        } else {
            binding.activityInformationDocumentsCellView.visibility = View.GONE
        }
    }


    /**
     * Opens the detail screen with no extras; nothing happens without a context.
     */
    private fun moreButtonPress() {
        context?.let { context ->
            val intent = Intent().setClass(context, ActivityInformationDetailActivity::class.java)
            startActivity(intent)
        }
    }


    // Register button press
    private fun registerButtonPress() {
        // Three outcomes: no selection or a "public-readonly" ticket shows the same alert, and any
        // other selected ticket starts verification.
        if (selectedActivityTicketMemory != null) {
            if (selectedActivityTicketMemory?.visibility == "public-readonly") {
                context?.let { context ->
                    showAlertView(context = context,
                        title =
                        getString(R.string.activity_read_only_ticket_title_string),
                        body = getString(R.string.activity_read_only_ticket_body_string),
                        icon = "alert",
                        positiveButton = getString(R.string.general_ok_string),
                        positiveButtonAction = { _, _ -> })
                }
            } else {
                // Must be set before startActivity so that the shared activityTicketMemory holds
                // the chosen ticket when verification starts.
                activityTicketMemory = selectedActivityTicketMemory
                context?.let { context ->
                    startActivity(Intent().setClass(context, GeneralVerifyUserActivity::class.java))
                }

            }
        } else {
            // No ticket has been chosen yet, so the same read-only title and body are shown.
            context?.let { context ->
                showAlertView(context = context,
                    title = getString(R.string.activity_read_only_ticket_title_string),
                    body = getString(R.string.activity_read_only_ticket_body_string),
                    icon = "alert",
                    positiveButton = getString(R.string.general_ok_string),
                    positiveButtonAction = { _, _ -> })
            }
        }
    }

    // pragma - cell delegate
    override fun click(
        item: ActivityTicketMemory,
        radioButtonImageView: View
    ) {
        // Called from the tickets adapter on a row tap; the ticket is remembered for
        // registerButtonPress.
        selectedActivityTicketMemory = item

        // Hides the previous row's indicator before showing the new one; a second tap on the same
        // row leaves it visible.
        if (selectedRadioButton != null)  selectedRadioButton?.visibility = View.GONE
        selectedRadioButton = radioButtonImageView

        radioButtonImageView.visibility = View.VISIBLE
    }

    // Map Route Button Press
    private fun mapRouteButtonPress() {
        // Builds a navigation URI with mode=w; a null latitude or longitude is replaced by fixed
        // fallback values. Example: 1.5 and 2.5 give google.navigation:q=1.5,2.5&mode=w.
        val gmmIntentUri = Uri.parse("google.navigation:q=${activityMemory?.latitude ?: -33.39522},${activityMemory?.longitude ?: -72.423337}&mode=w")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // The first attempt is limited to the Maps app package.
        mapIntent.setPackage("com.google.android.apps.maps")

        try {
            startActivity(mapIntent)
        } catch (ex: ActivityNotFoundException) {
            // Retries the same URI without a package, so any app that handles it can open it.
            try {
                val gmmIntentUri = Uri.parse("google.navigation:q=${activityMemory?.latitude ?: -33.39522},${activityMemory?.longitude ?: -72.423337}&mode=w")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            } catch (innerEx: ActivityNotFoundException) {
                // Neither attempt found a handler, so a warning alert is shown instead.
                context?.let { context ->
                    showAlertView(  context = context,
                        title = getString(R.string.general_warning_string),
                        body = getString(R.string.error_no_google_maps_string),
                        icon = "error",
                        positiveButton = getString(R.string.general_ok_string),
                        positiveButtonAction = { _, _ -> } )
                }
            }
        }
    }


    // Map
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reuses a map fragment already in R.id.map, such as one restored by the fragment manager;
        // otherwise it creates one and places it there.
        fragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        if (fragment == null) {
            fragment = SupportMapFragment.newInstance()
            childFragmentManager.beginTransaction().replace(R.id.map, fragment!!).commit()
            val fragmentManager: FragmentManager = childFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.commit()
        }

        // Requests the map; onMapReady is called once it is ready.
        fragment!!.getMapAsync(this)

    }


    /**
     * Shows the map toolbar and hides the zoom controls and the compass.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isMapToolbarEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.isCompassEnabled = false


        if (activityMemory != null) {
            // Without activityMemory the map keeps its default camera and shows no marker.
            val latLng: LatLng = LatLng(activityMemory!!.getLatitudeOrDefault(), activityMemory!!.getLongitudeOrDefault())
            googleMap.addMarker(MarkerOptions().position(latLng))
            // Jumps to zoom 15 on the marker, then animates out to zoom 14 over 2000 milliseconds.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(14F),2000,null)

        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment FragmentActivityInformationDetail.
         */
        fun instance(isAdmin:Boolean): FragmentActivityInformationDetail {
            // The "isAdmin" key must match the key read in onCreateView, or the flag is lost and
            // the fragment behaves as non-admin.
            val bundle = Bundle()
            bundle.putBoolean("isAdmin",isAdmin)
            val fragment = FragmentActivityInformationDetail()
            fragment.arguments = bundle
            return fragment
        }
    }

}
