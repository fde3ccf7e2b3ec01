package com.example.ligup.ligup.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.entities.ActivitySessionMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.ui.components.splash.GeneralSplashScreenActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail.ActivityAttendanceConfirmationActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail.ActivitySessionDetailActivity
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.activitySessionMemory
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Date

/** Taking attendance in a session: confirmation by RUT, the offline queue and its replay, the session states. */
@RunWith(RobolectricTestRunner::class)
class ActivityAttendanceTest {

    @Before
    fun setUp() {
        Host.installProviders()
        setUserLogin(null)
        TestBackend.restart()
        givePosition()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private val minute = 60_000L

    /** Session 2 of yoga moved to [start]..[end] (ms from now), started or not; the screen on it. */
    private fun sessionScreen(start: Long, end: Long, started: Boolean, status: String? = "pending"): ActivitySessionDetailActivity {
        val useCases = GlobalContext.get().get<ActivitiesUseCases>()
        activityMemory = call<ActivityMemory> { useCases.getActivityUseCase(it, "1") }.data
        val user = loginSupervisor()
        val session = call<List<ActivitySessionMemory>> { useCases.getActivitySessionsUseCase(it, user.api_token!!, user.id!!, activityMemory, mapOf("page" to "1")) }
            .data!!.first { it.id == "2" }
        val now = System.currentTimeMillis()
        session.date = Date(now + start)
        session.date_end = Date(now + end)
        session.start_time = if (started) Date(now + start) else null
        session.status = status
        activitySessionMemory = session
        val screen = Robolectric.buildActivity(ActivitySessionDetailActivity::class.java).setup().get()
        screen.binding.listView.awaitRows(2)
        return screen
    }

    private fun presentInSession2() = Regex("\"attendance\":\"1\"").findAll(backendGet("/rest/activities/1/sessions/2/attendances")).count()

    private fun pressAlertButton(which: Int) {
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(which).performClick()
        idle(300)
    }

    @Test
    fun rutSearchOpensTheConfirmationThatMarksAttendance() {
        val screen = sessionScreen(-10 * minute, 50 * minute, started = true)
        val search = screen.binding.includedSearch.searchEditText
        search.setText("22222222-2")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val confirmation = Robolectric.buildActivity(ActivityAttendanceConfirmationActivity::class.java, screen.awaitNextStarted()).setup().get()
        assertEquals("Diego Pérez Soto", confirmation.binding.nameTextView.text.trim())
        confirmation.binding.acceptButton.performClick()
        assertEquals(confirmation.getString(R.string.activity_session_qr_correct_attendance_string), awaitAlertMessage())
        assertEquals(1, presentInSession2())
        // The counter counts the whole list, also once the search is cleared.
        search.setText("")
        assertEquals(screen.getString(R.string.activity_slots_range_string, "1", "2"), screen.binding.assistanceTextView.text.toString())
    }

    @Test
    fun attendanceSavedOfflineIsReplayedByTheSplashSync() {
        val screen = sessionScreen(-10 * minute, 50 * minute, started = true)
        screen.binding.listView.row(0).performClick()

        // The server goes away: saving offers to keep the marks on the device.
        TestBackend.stop()
        screen.binding.saveAttendancesButton.performClick()
        assertEquals(screen.getString(R.string.error_messages_no_net_error_continue_string), awaitAlertMessage())
        pressAlertButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(screen.getString(R.string.metaform_local_data_saved_successfully_string), awaitAlertMessage())

        // Back online (the web app lists the session), the splash's sync sends the queued marks.
        TestBackend.restart()
        assertEquals(0, presentInSession2())
        Robolectric.buildActivity(GeneralSplashScreenActivity::class.java).setup()
        idle(10_000) { presentInSession2() == 1 }
        assertEquals(1, presentInSession2())
    }

    @Test
    fun offlineWithoutCachedSessionsTheListIsBuiltFromTheActivityTimes() {
        val user = loginSupervisor()
        val useCases = GlobalContext.get().get<ActivitiesUseCases>()
        val activity = call<ActivityMemory> { useCases.getActivityUseCase(it, "1") }.data
        TestBackend.stop()
        val sessions = call<List<ActivitySessionMemory>> { useCases.getActivitySessionsUseCase(it, user.api_token!!, user.id!!, activity, mapOf("page" to "1")) }.data
        // Yoga meets on Tuesdays and Thursdays since March 2024: one placeholder per such day, no id yet.
        assertTrue(sessions.size > 100)
        assertTrue(sessions.all { it.id == "" && it.activitytime?.day in listOf("Ma", "Ju") })
    }

    /** Rule: the session's dates and status decide what the screen offers; marks only inside the attendance period. */
    @Test
    fun sessionStateDecidesWhatCanBeDone() {
        val day = 24 * 60 * minute
        // Not yet begun: nothing to start.
        sessionScreen(2 * day, 2 * day + 60 * minute, started = false).binding.let {
            assertEquals(View.VISIBLE, it.notSessionTextView.visibility)
            assertEquals(View.GONE, it.startSessionButton.visibility)
        }
        // Within its hours and not started: it can be started.
        sessionScreen(-10 * minute, 50 * minute, started = false).binding.let {
            assertEquals(View.VISIBLE, it.startSessionButton.visibility)
            assertEquals(View.GONE, it.saveAttendancesButton.visibility)
        }
        // Just ended: attendance can still be saved.
        sessionScreen(-120 * minute, -60 * minute, started = false).binding.let {
            assertEquals(View.VISIBLE, it.finishedSessionView.visibility)
            assertEquals(View.VISIBLE, it.saveAttendancesButton.visibility)
        }
        // Suspended: only its label.
        sessionScreen(-10 * minute, 50 * minute, started = true, status = "disabled").binding.let {
            assertEquals(View.VISIBLE, it.cancelledAttendancesView.visibility)
            assertEquals(View.GONE, it.saveAttendancesButton.visibility)
        }
        // Long over: the list shows but a tap marks nothing and nothing can be saved.
        val old = sessionScreen(-30 * day, -30 * day + 60 * minute, started = true)
        assertEquals(View.VISIBLE, old.binding.noTimeForAttendancesView.visibility)
        assertEquals(View.GONE, old.binding.saveAttendancesButton.visibility)
        val row = old.binding.listView.row(0)
        row.performClick()
        assertEquals(R.drawable.icon_activity_session_attendance_no_check,
            shadowOf(row.findViewById<ImageView>(R.id.checkImageView)!!.drawable).createdFromResId)
    }
}
