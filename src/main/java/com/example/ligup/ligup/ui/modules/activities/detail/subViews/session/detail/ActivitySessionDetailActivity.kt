package com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityActivitySessionDetailBinding
import com.example.ligup.ligup.domain.entities.ActivityAttendanceMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.customViews.StatusSessionEnum
import com.example.ligup.ligup.ui.util.firebaseAnalyticsEvent
import com.example.ligup.ligup.ui.util.hideKeyboard
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.getActivitySessionMemory
import com.example.ligup.ligup.ui.util.staticVariables.setActivityDetailRefreshData
import com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.detail.ActivitySessionDetailViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.Date

/**
 * Detail of the session held in activitySessionMemory: start it (with the device position), take
 * attendance and save it, online or into the offline queue replayed by the splash's sync.
 */
class ActivitySessionDetailActivity : BaseActivity(), OnAttendancesChangeListener {
    lateinit var binding: NActivityActivitySessionDetailBinding
    /**
     * Created on first use, which is the initAdapter call at the start of onCreate.
     */
    private val viewModel: ActivitySessionDetailViewModel by lazy(ActivitySessionDetailViewModelLazy(this))

    /** Every attendance of the session; the adapter may hold only the rows matching the search. */
    private var attendances: List<ActivityAttendanceMemory> = emptyList()

    /** Countdown of the started session, cancelled with the screen. */
    private var timeLabelJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is initialised before binding so the layout sees it when the view model is
        // bound.
        viewModel.initAdapter(this, this)
        binding = NActivityActivitySessionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Observers are attached before the first request, so its loading state is received.
        observe(this, viewModel.getActivitySessionAttendancesLiveData, ::attendancesObserver)
        observe(this, viewModel.activitySessionLiveData, ::startSessionObserver)
        observe(this, viewModel.setActivitySessionAttendancesLiveData, ::saveAttendancesObserver)

        loadButtonActions()
        loadGraphicElements()
        // The request runs last because its results write into the views and status set up above.
        request()
    }

    override fun onDestroy() {
        // The job runs in its own scope, not one tied to this screen, so it is cancelled here.
        timeLabelJob?.cancel()
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // A confirmation screen may have marked an attendance; the rows and counter show it again.
        binding.listView.adapter?.notifyDataSetChanged()
        reloadAttendance()
    }

    /* region Layout */
    private fun loadButtonActions() {
        binding.backButton.setOnClickListener { finish() }
        // Reload repeats the same choice as the first load: server or local, depending on the
        // session id.
        binding.reloadButton.setOnClickListener { request() }
        binding.startSessionButton.setOnClickListener { startSessionButtonPress() }
        binding.saveAttendancesButton.setOnClickListener { saveAttendancesButtonPress() }

        // Typing filters the list by name or RUT; the search key checks the RUT for attendance.
        binding.includedSearch.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A null Editable filters with an empty string, which shows every row.
                updateFilter(s?.toString() ?: "")
            }
        })
        binding.includedSearch.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                checkAttendance(binding.includedSearch.searchEditText.text.toString())
            }
            // false reports the action as not consumed, so the default handling still runs.
            false
        }
    }

    private fun loadGraphicElements() {
        binding.activityNameTextView.text = activityMemory?.name
        getActivitySessionMemory()?.let { session ->
            binding.activitySessionDateMonthTextView.text = session.getDayWithoutNumber()
            binding.activitySessionDateTextView.text = session.getDayNumber()
            binding.activitySessionTextView.text = session.getDay()
            binding.startTimeTextView.text = session.getTime()
        }
        // The status is computed after the date texts are set.
        loadSessionStatus()
    }

    /**
     * Shows the view named by ActivitySessionMemory.getSessionStatus(); a suspended or waiting
     * session only shows its label. The attendance list (clInitClass) is shown once the session is
     * started, and it can be saved until the attendance period ends.
     */
    private fun loadSessionStatus() {
        // Everything is hidden first, so each branch below only turns on its own views.
        listOf(binding.startSessionView, binding.finishedSessionView, binding.noTimeForAttendancesView,
            binding.cancelledAttendancesView, binding.waitingAttendancesView, binding.notSessionTextView,
            binding.startSessionButton, binding.saveAttendancesButton, binding.clInitClass).forEach { it.visibility = View.GONE }

        // Without a shared session, every status view stays hidden.
        val session = getActivitySessionMemory() ?: return
        when {
            // disabled and waiting are checked before the dates, so they win even when dates
            // exist.
            session.status == StatusSessionEnum.disabled.toString() -> binding.cancelledAttendancesView.visibility = View.VISIBLE
            session.status == StatusSessionEnum.waiting.toString() -> binding.waitingAttendancesView.visibility = View.VISIBLE
            // A session without its dates has no status to compute.
            session.date == null || session.date_end == null -> binding.notSessionTextView.visibility = View.VISIBLE
            else -> when (session.getSessionStatus()) {
                "onNoTimeSessionView" -> binding.notSessionTextView.visibility = View.VISIBLE
                "startSessionView" -> {
                    binding.startSessionView.visibility = View.VISIBLE
                    binding.startSessionButton.visibility = View.VISIBLE
                }
                "sessionStartedView" -> {
                    binding.clInitClass.visibility = View.VISIBLE
                    binding.saveAttendancesButton.visibility = View.VISIBLE
                    startTimeLabel()
                }
                "finishedSessionView" -> {
                    binding.finishedSessionView.visibility = View.VISIBLE
                    binding.clInitClass.visibility = View.VISIBLE
                    binding.saveAttendancesButton.visibility = View.VISIBLE
                }
                else -> {
                    // Any other status shows the list without the save button, so it cannot be
                    // saved.
                    binding.noTimeForAttendancesView.visibility = View.VISIBLE
                    binding.clInitClass.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun startTimeLabel() {
        // updateTimeLabel writes to views between its delays, so it runs on the main thread.
        if (timeLabelJob == null && getActivitySessionMemory()?.date_end != null) {
            // Kept in timeLabelJob, so a later status reload does not start a second countdown.
            timeLabelJob = CoroutineScope(Dispatchers.Main).launch { updateTimeLabel() }
        }
    }

    /**
     * Formats a number of seconds as HH:mm:ss, e.g. 3725 gives "01:02:05".
     */
    fun splitToComponentTimes(seconds: Long): String {
        // Hours are not wrapped at 24: 90000 gives "25:00:00".
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, secs)
    }

    override fun reloadAttendance() {
        // The whole list is counted, not the adapter's rows that a search leaves.
        binding.assistanceTextView.text = getString(
            R.string.activity_slots_range_string,
            attendances.count { it.attendance }.toString(),
            attendances.size.toString()
        )
    }
    /* endregion */

    /* region Attendances */
    /**
     * A session with an id loads its attendances from the server (cached when offline); one with an
     * empty id exists only on the device and builds them from the cached registrations.
     */
    fun request() {
        if (!getActivitySessionMemory()?.id.isNullOrEmpty()) {
            viewModel.getActivitySessions()
        } else {
            viewModel.createLocalAttendances()
            // Local rows are ready at once, so they are shown without waiting for an observer.
            showAttendances()
        }
    }

    private fun attendancesObserver(result: Result<GeneralHeaderMemory<List<ActivityAttendanceMemory>>>) {
        when (result) {
            is Result.OnLoading -> onLoading(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            is Result.OnSuccess -> {
                if (result.value?.error == false) {
                    // The server rows go into the adapter, which the next two calls then read.
                    viewModel.updateActivitySessionAttendances(result.value)
                    // Marks saved on the device and not yet synchronised are applied on top.
                    viewModel.getLocalAttendances()
                    showAttendances()
                } else onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            is Result.OnUnauthorized -> onResponseUnauthorized()
            else -> onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
        }
    }

    private fun showAttendances() {
        // filterNotNull builds a new list, so later filtering of the adapter does not shrink it.
        attendances = viewModel.adapter.itemList.filterNotNull()
        // The current search text is applied again, so a reload keeps the filter typed before it.
        updateFilter(binding.includedSearch.searchEditText.text.toString())
        reloadAttendance()
        // Emptiness is judged on the whole list, not on the rows a search leaves.
        if (attendances.isEmpty()) onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
        else onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
    }

    private fun updateFilter(search: String) {
        // Blank or spaces-only input shows the whole list.
        val text = search.trim()
        viewModel.updateFilter(
            if (text.isEmpty()) attendances
            else attendances.filter {
                // Matches are case-insensitive substrings of the full name or the RUT; a missing
                // registration or user never matches.
                it.registration?.user?.getFullname()?.contains(text, true) == true ||
                        it.registration?.user?.rut?.contains(text, true) == true
            }
        )
    }

    /**
     * A RUT matching a registration marks it present and opens the confirmation screen.
     */
    private fun checkAttendance(identifier: String) {
        // Nothing is marked for blank input or outside the attendance period.
        if (identifier.isNotBlank() && getActivitySessionMemory()?.isBetweenAssistancePeriodTime() == true &&
            viewModel.checkActivityRegistrationAttendance(identifier.trim())) {
            // Rows and counter refresh before the confirmation screen opens; onRestart refreshes
            // them again on return.
            binding.listView.adapter?.notifyDataSetChanged()
            reloadAttendance()
            startActivity(Intent(this, ActivityAttendanceConfirmationActivity::class.java))
        }
    }

    private fun saveAttendancesButtonPress() {
        // The body is built from the adapter's rows, so the whole list is shown again first.
        binding.includedSearch.searchEditText.setText("")
        viewModel.updateFilter(attendances)
        // A session with an id is sent to the server; one without exists only on the device and is
        // saved there at once.
        if (!getActivitySessionMemory()?.id.isNullOrEmpty()) {
            viewModel.setActivitySessionAttendances()
        } else {
            viewModel.saveLocalCreatedAttendances()
            localSaveSuccess()
        }
    }

    private fun saveAttendancesObserver(result: Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>>) {
        when (result) {
            is Result.OnLoading -> onLoading(binding.progressBar, null, binding.listView, null)
            is Result.OnSuccess -> {
                // The progress bar is hidden before the result is read, so neither alert shows
                // over it.
                onSuccess(binding.progressBar, null, binding.listView, null)
                if (result.value?.error == false) {
                    firebaseAnalyticsEvent(this, "activity_session_attendances_saved")
                    // Sets the same "sessions" refresh flag as the local save path.
                    setActivityDetailRefreshData("sessions")
                    // The screen closes only when the alert's button is pressed.
                    showAlertView(this, getString(R.string.general_success_string), getString(R.string.activity_session_save_and_sync_string),
                        "alert", getString(R.string.general_ok_string)) { _, _ -> finish() }
                } else {
                    showAlertView(this, getString(R.string.general_error_string), getString(R.string.error_messages_server_error_string),
                        "error", getString(R.string.general_ok_string), ActivityResultDialogHandler)
                }
            }
            is Result.OnUnauthorized -> onResponseUnauthorized()
            else -> {
                // Without a connection the marks can be kept on the device and sent by the sync.
                onSuccess(binding.progressBar, null, binding.listView, null)
                // The continue button keeps the marks on the device and then shows the local
                // success alert.
                showAlertView(this, getString(R.string.general_warning_string), getString(R.string.error_messages_no_net_error_continue_string),
                    "alert", getString(R.string.general_yes_continue_string), getString(R.string.general_no_thanks_string),
                    { _, _ ->
                        viewModel.saveLocalAttendances()
                        localSaveSuccess()
                    }, ActivityResultDialogHandler)
            }
        }
    }

    /**
     * Shared by both local save paths; the refresh flag is set before the alert is shown.
     */
    private fun localSaveSuccess() {
        setActivityDetailRefreshData("sessions")
        showAlertView(this, getString(R.string.general_success_string), getString(R.string.metaform_local_data_saved_successfully_string),
            "alert", getString(R.string.general_ok_string)) { _, _ -> finish() }
    }
    /* endregion */

    /* region Start session */
    /**
     * Starting a session sends the device position, so it needs the location permission and a fix.
     */
    private fun startSessionButtonPress() {
        // Because of &&, setLocation is never called without the permission; a false from it also
        // leads to the alert.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && setLocation(this)) {
            val session = getActivitySessionMemory()
            if (!session?.id.isNullOrEmpty()) {
                // A null getGps() sends the text "null" for both coordinates.
                viewModel.setActivitySession(getGps()?.latitude.toString(), getGps()?.longitude.toString())
            } else {
                viewModel.setStartActivitySessionWithoutIdLocal(getGps()?.latitude.toString(), getGps()?.longitude.toString())
                // A local start waits for no server reply, so the started status is shown at once.
                sessionStarted()
            }
        } else {
            // One alert covers both a denied permission and a missing fix; its button asks for the
            // permission again.
            showAlertView(this, getString(R.string.general_error_string), getString(R.string.error_messages_no_location_signal_string),
                "error", getString(R.string.general_permissions_string), getString(R.string.general_cancel_string),
                { _, _ -> requestPermissions() }, ActivityResultDialogHandler)
        }
    }

    private fun startSessionObserver(result: Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>>) {
        when (result) {
            is Result.OnLoading -> onLoading(binding.progressBar, null, binding.listView, null)
            is Result.OnSuccess -> {
                onSuccess(binding.progressBar, null, binding.listView, null)
                if (result.value?.error == false) {
                    firebaseAnalyticsEvent(this, "activity_session_started")
                    setActivityDetailRefreshData("sessions")
                    sessionStarted()
                } else {
                    showAlertView(this, getString(R.string.general_error_string), getString(R.string.error_messages_server_error_string),
                        "error", getString(R.string.general_ok_string), ActivityResultDialogHandler)
                }
            }
            is Result.OnUnauthorized -> onResponseUnauthorized()
            else -> {
                // Without a connection the start is kept on the device and sent by the sync.
                onSuccess(binding.progressBar, null, binding.listView, null)
                // Continuing stores the start on the device with the current position and shows
                // the session as started.
                showAlertView(this, getString(R.string.general_warning_string), getString(R.string.error_messages_no_net_error_continue_string),
                    "alert", getString(R.string.general_yes_continue_string), getString(R.string.general_no_thanks_string),
                    { _, _ ->
                        viewModel.setStartActivitySessionLocal(getGps()?.latitude.toString(), getGps()?.longitude.toString())
                        sessionStarted()
                    }, ActivityResultDialogHandler)
            }
        }
    }

    /** The shared session gets its start time, so its status becomes "sessionStartedView". */
    private fun sessionStarted() {
        getActivitySessionMemory()?.start_time = Date()
        loadSessionStatus()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches the one passed in requestPermissions().
        if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED && requestCode == 1) {
            // A grant retries the start, so the button need not be pressed again.
            startSessionButtonPress()
        }
    }

    private fun requestPermissions() {
        // Both fine and coarse location are requested, but only fine is checked before starting.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            1
        )
    }
    /* endregion */

    private fun onResponseUnauthorized() {
        // Navigation to the home screen happens only when the stored login was deleted.
        if (viewModel.deleteUserLogged()) {
            startActivity(
                Intent().setClass(this, GeneralHomeActivity::class.java)
                    .putExtra("menuType", 2)
                    .putExtra("isUnauthorized", true)
            )
        }
    }
}
