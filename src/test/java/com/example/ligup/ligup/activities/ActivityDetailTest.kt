/*
 * Drives the activity detail screen and the screens its tabs open under Robolectric, then checks
 * the outcome through the use cases in the Koin graph or through the backend's HTTP API. Each test
 * logs in with the shared helpers and opens the detail the way the list does. setUp clears the
 * logged-in user and the static activity and message memories and restarts the backend, so no test
 * inherits marks, messages or albums from another. tearDown stops the Koin context that
 * GlobalContext.get() reads from.
 */
package com.example.ligup.ligup.activities

import android.view.View
import android.widget.TextView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.entities.ActivitySessionMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.ui.modules.activities.detail.ActivityDetailActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.messages.FragmentActivityMessages
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.messages.detail.ActivityMessageDetailActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.FragmentActivitySession
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail.ActivitySessionDetailActivity
import com.example.ligup.ligup.ui.modules.albums.FragmentGeneralAlbums
import com.example.ligup.ligup.ui.modules.videos.FragmentGeneralVideos
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.activityRegistrations.FragmentActivityRegistrations
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.information.FragmentActivityInformationDetail
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.activityRegistrationEvaluations.FragmentActivityRegistrationEvaluations
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.supervisions.FragmentActivitySupervisions
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.activitySessionMemory
import com.example.ligup.ligup.ui.util.staticVariables.messageMemory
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
import java.util.Date

/** The activity detail and what its tabs open: sessions and attendance, messages, albums. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailTest {

    @Before
    fun setUp() {
        // Runs first, because every later helper resolves its use cases from GlobalContext and
        // needs a started Koin context.
        Host.installProviders()
        setUserLogin(null)
        // The static memories live as long as the test JVM, so without this reset a screen could
        // open on the activity or message of an earlier test.
        activityMemory = null
        messageMemory = null
        // Each test starts from the backend's initial data, which the counts below rely on, such
        // as exactly one present participant after one tap.
        TestBackend.restart()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun detailShowsTheTabsItsPermissionsAllow() {
        loginSupervisor()
        // With the supervisor logged in and isAdmin true, the pager holds all eight pages, in the
        // order asserted next.
        val admin = detail("1", true)
        assertEquals(listOf(FragmentActivitySession::class.java, FragmentActivitySupervisions::class.java,
            FragmentActivityRegistrationEvaluations::class.java, FragmentActivityRegistrations::class.java,
            FragmentActivityInformationDetail::class.java, FragmentActivityMessages::class.java,
            FragmentGeneralAlbums::class.java, FragmentGeneralVideos::class.java), pages(admin))
        // The sessions tab lists the activity's two sessions under their month.
        val sessions = fragmentOf<FragmentActivitySession>(admin)
        // awaitRows returns silently after 10 s even when fewer rows came, so the assertion below
        // is what fails on a slow or empty load.
        sessions.binding.listView.awaitRows(2)
        assertTrue(sessions.binding.listView.adapter!!.itemCount >= 2)

        // Opened from the public list: only information, messages, photos and videos; registration is open.
        val visitor = detail("1", false)
        // With isAdmin false, the page list shrinks to these four pages, kept in the same relative
        // order as the admin list.
        assertEquals(listOf(FragmentActivityInformationDetail::class.java, FragmentActivityMessages::class.java,
            FragmentGeneralAlbums::class.java, FragmentGeneralVideos::class.java), pages(visitor))
        assertTrue(fragmentOf<FragmentActivityInformationDetail>(visitor).binding.registerButton.isEnabled)
    }

    @Test
    fun sessionStartsAndSavesAttendanceOnline() {
        val user = loginSupervisor()
        val useCases = GlobalContext.get().get<ActivitiesUseCases>()
        // Set as the static memory because the session screen reads it, and also passed to the
        // sessions use case below.
        activityMemory = call<ActivityMemory> { useCases.getActivityUseCase(it, "1") }.data
        // Session 2 of yoga, moved to now so attendance can be taken.
        val session = call<List<ActivitySessionMemory>> { useCases.getActivitySessionsUseCase(it, user.api_token!!, user.id!!, activityMemory, mapOf("page" to "1")) }
            .data!!.first { it.id == "2" }
        // A start 10 minutes ago and an end 50 minutes ahead put now inside the session's hours.
        // Together with start_time null, this is the "can be started" case, so the start button
        // shows.
        session.date = Date(System.currentTimeMillis() - 10 * 60_000)
        session.date_end = Date(System.currentTimeMillis() + 50 * 60_000)
        session.start_time = null
        // The session screen reads this static memory when it is built, so it must be set before
        // buildActivity.
        activitySessionMemory = session
        // Grants location permission and sets a GPS fix before the screen is built and the session
        // is started.
        givePosition()

        val screen = Robolectric.buildActivity(ActivitySessionDetailActivity::class.java).setup().get()
        screen.binding.listView.awaitRows(2)
        assertEquals(View.VISIBLE, screen.binding.startSessionButton.visibility)
        screen.binding.startSessionButton.performClick()
        // Starting is asynchronous. The save button becoming visible marks the session as started,
        // and the wait ends early once it does.
        idle(5000) { screen.binding.saveAttendancesButton.visibility == View.VISIBLE }
        // row() lays the list out so that row 0 has a view holder; the click marks its participant
        // present.
        screen.binding.listView.row(0).performClick()
        screen.binding.saveAttendancesButton.performClick()
        assertEquals(screen.getString(R.string.activity_session_save_and_sync_string), awaitAlertMessage())

        // The backend now has the session active and one of its two participants present.
        val attendances = backendGet("/rest/activities/1/sessions/2/attendances")
        // Counts the raw "attendance":"1" matches in the JSON text. One of the two participants
        // was marked, so the count is 1.
        assertEquals(1, Regex("\"attendance\":\"1\"").findAll(attendances).count())
        // A plain substring check: it passes if any session in the listing is active.
        assertTrue(backendGet("/rest/activities/1/sessions").contains("\"status\":\"active\""))
    }

    @Test
    fun adminSendsAMessageToTheActivity() {
        loginSupervisor()
        val screen = detail("1", true)
        // show() sets the pager to the index of the messages page and idles 500 ms so the fragment
        // is created.
        show(screen, FragmentActivityMessages::class.java)
        val messages = fragmentOf<FragmentActivityMessages>(screen)
        messages.binding.listView.awaitRows(2)
        messages.binding.addButton.performClick()
        // Robolectric records the started intent without launching it, so the compose screen is
        // built from that captured intent.
        val compose = Robolectric.buildActivity(ActivityMessageDetailActivity::class.java, screen.awaitNextStarted()).setup().get()
        compose.binding.messageEditText.setText("Mañana no hay clase")
        compose.binding.sendButton.performClick()
        // The compose screen finishes only after the send completes, so isFinishing is the signal
        // to wait for.
        idle(10_000) { compose.isFinishing }
        assertTrue(compose.isFinishing)
        // Reads the messages back with a JSON filter for entity type Activity and id 1, first page
        // only.
        val stored = call<List<com.example.ligup.ligup.domain.entities.MessageMemory>> {
            GlobalContext.get().get<ActivitiesUseCases>().getActivityMessagesUseCase(it, "{\"entity_type\":\"Activity\",\"entity_id\":\"1\"}", mapOf("page" to "1"))
        }.data!!
        assertTrue(stored.any { it.content == "Mañana no hay clase" })
    }

    @Test
    fun photosTabCreatesAnAlbum() {
        loginSupervisor()
        val screen = detail("1", true)
        show(screen, FragmentGeneralAlbums::class.java)
        val albums = fragmentOf<FragmentGeneralAlbums>(screen)
        idle(5000) { albums.binding.addButtonView.visibility == View.VISIBLE }
        albums.binding.addButton.performClick()
        // The name popup belongs to the detail screen's binding, not to the albums fragment.
        val name = screen.binding.popupView.findViewById<TextView>(R.id.popupEditText)!!
        name.text = "Clausura"
        screen.binding.popupView.findViewById<View>(R.id.acceptButton)!!.performClick()
        // A null token sends the request without the X-Auth-Token header. The same check is
        // asserted again because idle returns silently on timeout.
        idle(5000) { backendGet("/rest/activities/1/albums/Activity/1", null).contains("Clausura") }
        assertTrue(backendGet("/rest/activities/1/albums/Activity/1", null).contains("Clausura"))
    }
}
