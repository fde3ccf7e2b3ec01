/*
 * Drives the complexes flow under Robolectric: the home's finder tab picks a sport, date and time,
 * the complexes list opens the rent screen, and the rent screen's view pager goes through slot,
 * facility, user check and summary before handing off to payment. The private helpers build on
 * each other (finder feeds rent, and rent feeds upToUserCheck), so each test starts from the step
 * it needs. State carries across tests through the top-level tagId, date, time and complexMemory
 * variables and through the backend, so setUp blanks the first three and every test calls
 * TestBackend.restart before launching anything.
 */
package com.example.ligup.ligup.complexes

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import com.example.ligup.ligup.championships.Screens.awaitText
import com.example.ligup.ligup.championships.Screens.clickRow
import com.example.ligup.ligup.championships.Screens.fragment
import com.example.ligup.ligup.championships.Screens.homeIntent
import com.example.ligup.ligup.championships.Screens.next
import com.example.ligup.ligup.championships.Screens.start
import com.example.ligup.ligup.championships.Screens.texts
import com.example.ligup.ligup.championships.Screens.waitUntil
import com.example.ligup.ligup.R
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.testutil.typeRutAsHinted
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.createUser.GeneralCreateUserActivity
import com.example.ligup.ligup.ui.components.payment.GeneralPaymentActivity
import com.example.ligup.ligup.ui.modules.complexes.FragmentComplexFinder
import com.example.ligup.ligup.ui.modules.complexes.complexes.ComplexComplexesActivity
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.ComplexRentActivity
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.FragmentComplexRentUserCheck
import com.example.ligup.ligup.ui.util.staticVariables.complexMemory
import com.example.ligup.ligup.ui.util.staticVariables.date
import com.example.ligup.ligup.ui.util.staticVariables.tagId
import com.example.ligup.ligup.ui.util.staticVariables.time
import com.example.ligup.ligup.testutil.remoteConfig
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.ui.components.createUser.GeneralCreateUserAdapter
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.FragmentComplexRentComplexFacilitiesSelection
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.FragmentComplexRentResume
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.FragmentComplexRentTimeSelection
import org.robolectric.android.controller.ActivityController

/** Find complexes, list them, rent a facility in four steps and pay, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ComplexesTest {

    @Before
    fun setUp() {
        Host.installProviders()
        // a fresh process: nothing chosen yet
        tagId = ""; date = ""; time = ""
    }

    @After
    fun tearDown() {
        // Stops Koin's global context after each test, so the next test's setUp starts with none
        // running.
        stopKoin()
    }

    /**
     * Runs every task queued on the main looper, so dialogs and posted UI work are in place before
     * the assertions read them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads the message of the most recent AlertDialog; the cast fails when no dialog has been
     * shown.
     */
    private fun alertText(): String = shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).message.toString()

    /** Home's complex tab with Fútbol, 05/01/2030 and 08:00 chosen through its pickers. */
    private fun finder(): GeneralHomeActivity {
        // The intent is built for the complexPermissions key, and the next line expects a
        // FragmentComplexFinder in that home.
        val home = start(GeneralHomeActivity::class.java, homeIntent("complexPermissions"))
        val finder = home.fragment<FragmentComplexFinder>()
        // Waits until "Fútbol" is on screen, so the sport list has loaded before the pickers are
        // used.
        home.awaitText("Fútbol")
        finder.binding.dateTextView.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 0, 5); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        finder.binding.timeTextView.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(8, 0); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        idle()
        return home
    }

    /** The complexes list from the finder, a click on Estadio Municipal: the rent screen. */
    private fun rent(): ActivityController<ComplexRentActivity> {
        val home = finder()
        home.fragment<FragmentComplexFinder>().binding.findButton.performClick()
        // The intent the find button fired is passed to start, so the list receives exactly what
        // the finder built.
        val list = start(ComplexComplexesActivity::class.java, home.next(ComplexComplexesActivity::class.java))
        list.clickRow("Estadio Municipal")
        // Built with a controller instead of start so tests can drive lifecycle and configuration
        // changes on the rent screen; setup takes it through create, start and resume.
        return Robolectric.buildActivity(ComplexRentActivity::class.java, list.next(ComplexRentActivity::class.java)).setup()
    }

    /** Steps 1 and 2 done on [rent]: the slot [slot], the facility [facility] with its first price. */
    private fun upToUserCheck(rent: ComplexRentActivity, slot: String, facility: String): ComplexRentActivity {
        rent.clickRow(slot)
        rent.fragment<FragmentComplexRentTimeSelection>().binding.continueButton.performClick()
        // Pager indexes are zero-based: 1 is step 2, the facility choice.
        waitUntil("step 2") { rent.binding.viewPager.currentItem == 1 }
        rent.clickRow(facility)
        rent.awaitText(facility)
        // Continue is pressed only once a "Tarifa general" row shows, so the facility's prices
        // have loaded and the first one is the price that goes forward.
        waitUntil("the prices") { rent.texts().any { it.startsWith("Tarifa general") } }
        rent.fragment<FragmentComplexRentComplexFacilitiesSelection>().binding.continueButton.performClick()
        // Index 2 is step 3, the user check, where callers pick up.
        waitUntil("step 3") { rent.binding.viewPager.currentItem == 2 }
        return rent
    }

    @Test
    fun finderOpensTheComplexesOfTheChosenSportDateAndTime() {
        TestBackend.restart()
        val home = finder()
        assertEquals("8:00 a. m.", home.fragment<FragmentComplexFinder>().binding.timeTextView.text.toString())
        home.fragment<FragmentComplexFinder>().binding.findButton.performClick()
        home.next(ComplexComplexesActivity::class.java)
        // The finder writes its choice to the top-level tagId, date and time; setUp blanked them,
        // so these values can only come from this run.
        assertEquals("1", tagId)
        assertEquals("05/01/2030", date)
        assertEquals("08:00", time)
    }

    @Test
    fun finderAsksForASportWhenThereIsNone() {
        // The seed's settings get an empty complex_tags object, so the finder has no sport to
        // offer.
        TestBackend.restart { seed -> seed.getAsJsonObject("settings").add("complex_tags", JsonObject()) }
        val home = start(GeneralHomeActivity::class.java, homeIntent("complexPermissions"))
        val finder = home.fragment<FragmentComplexFinder>()
        // The progress bar leaving VISIBLE marks the tags answer; clicking find before that would
        // race the load.
        waitUntil("the tags answer") { finder.binding.progressBar.visibility != android.view.View.VISIBLE }
        finder.binding.findButton.performClick()
        idle()
        assertEquals(home.getString(R.string.complex_no_sport_selected_error_string), alertText())
        // The error alert replaces navigation: no activity was started.
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun rentDatesEndAtTheMaximumOfRemoteConfig() {
        TestBackend.restart()
        val home = start(GeneralHomeActivity::class.java, homeIntent("complexPermissions"))
        // Set before the date field is clicked, so the picker built by that click sees the 48.
        remoteConfig("complexRentMaxDate", "48")
        home.fragment<FragmentComplexFinder>().binding.dateTextView.performClick()
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        // 48 hours in milliseconds: 48 × 3,600,000 = 172,800,000 added to now.
        val expected = System.currentTimeMillis() + 48 * 3_600_000L
        // A minute of tolerance covers the time between the picker setting maxDate and this line.
        assertTrue("max ${picker.maxDate} vs $expected", Math.abs(picker.maxDate - expected) < 60_000)
        assertTrue(picker.minDate <= System.currentTimeMillis())
    }

    @Test
    fun complexesListShowsTheComplexesWithFreeTimesAndOpensTheRent() {
        TestBackend.restart()
        val rent = rent().get()
        // Clicking the row stores that complex in complexMemory, here the one with id "1".
        assertEquals("1", complexMemory?.id)
        rent.awaitText("Estadio Municipal")
    }

    @Test
    fun rentInFourStepsSavesTheReservationAndOpensThePayment() {
        TestBackend.restart()
        val controller = rent()
        val rent = upToUserCheck(controller.get(), "10:00 - 11:00", "Gimnasio")
        // Turned sideways, the screen stays on its step with its steps' state.
        controller.configurationChange(Configuration(rent.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        // After the configuration change the controller's activity still shows index 2, step 3.
        assertEquals(2, controller.get().binding.viewPager.currentItem)
        val check = rent.fragment<FragmentComplexRentUserCheck>()
        // The hint starts as the RUT label, so the value typed below goes in as a RUT.
        assertEquals(rent.getString(R.string.general_rut_string), check.binding.hintTextView.text)
        check.binding.rutTextView.typeRutAsHinted("111111111")
        check.binding.birthDateTextView.setText("12/04/1988")
        check.binding.continueButton.performClick()
        var form: Intent? = null
        // nextStartedActivity hands out each intent once, so also stores it in form at the moment
        // the condition turns true.
        waitUntil("the user form") { shadowOf(rent).nextStartedActivity?.also { form = it } != null }
        assertEquals(GeneralCreateUserActivity::class.java.name, form!!.component!!.className)
        assertEquals("complexUserEdit", form!!.getStringExtra("requestType"))
        // The form opens in complexUserEdit mode for the user with id "1".
        assertEquals("1", form!!.getStringExtra("idUser"))

        // the user form: its save button, then it closes and Android brings the rent screen back
        val user = start(GeneralCreateUserActivity::class.java, form!!)
        // The adapter being set shows the form's rows are built and saveButtonPress has something
        // to act on.
        waitUntil("the form") { user.findViewById<RecyclerView>(R.id.listView)!!.adapter != null }
        (user.findViewById<RecyclerView>(R.id.listView)!!.adapter as GeneralCreateUserAdapter).saveButtonPress()
        waitUntil("the user saved") { user.isFinishing }
        // Robolectric does not bring the rent activity back on its own, so the controller takes it
        // through pause, stop, restart, start and resume as Android would once the form closes;
        // step 4 is awaited only after this.
        controller.pause().stop().restart().start().resume()
        waitUntil("step 4") { rent.binding.viewPager.currentItem == 3 }
        val resume = rent.fragment<FragmentComplexRentResume>()
        // $25.000 is Gimnasio's "Tarifa general" price, the same one the facilities test checks;
        // the backslash keeps the dollar sign literal.
        waitUntil("the price") { resume.binding.price2TextView.text.toString() == "\$25.000" }

        // back steps back, and forth again
        rent.binding.backButton.performClick()
        // Back moves one step, from index 3 to 2.
        assertEquals(2, rent.binding.viewPager.currentItem)
        // Setting the index returns to the summary, whose resume fragment the next lines keep
        // using.
        rent.binding.viewPager.currentItem = 3

        resume.binding.paymentMethodView.getChildAt(0).findViewById<View>(R.id.paymentMethodButton)!!.performClick() // Webpay
        resume.binding.continueButton.performClick()
        // form is reused for the next started intent, which must be the payment screen.
        waitUntil("the payment") { shadowOf(rent).nextStartedActivity?.also { form = it } != null }
        assertEquals(GeneralPaymentActivity::class.java.name, form!!.component!!.className)
        assertTrue(form!!.getStringExtra("url").orEmpty().isNotEmpty())
        // the backend keeps the reservation: 10:00 is no longer free anywhere
        val tags = URL("http://127.0.0.1:8089/rest/complexes/1/time_tags?tag_id=1&date=05/01/2030&start_time=09:00&end_time=11:00&time_range=60").readText()
        // 09:00 and 11:00 must still appear, but "10:00" must not appear as a key opening an
        // object, since the saved reservation took that hour.
        assertTrue(tags, tags.contains("09:00") && tags.contains("11:00") && !tags.contains("\"10:00\":{"))
    }

    @Test
    fun onlyFreeFacilitiesAreOfferedEachWithItsPrices() {
        TestBackend.restart()
        var rent = upToUserCheck(rent().get(), "10:00 - 11:00", "Gimnasio")
        // At 10:00 the list offers Gimnasio but not Cancha 1.
        assertFalse("Cancha 1 is rented at 10:00", rent.texts().contains("Cancha 1"))
        assertTrue(rent.texts().any { it.startsWith("Tarifa general") && it.contains("25.000") })

        // A fresh rent screen, this time the 08:00 slot, where Cancha 1 is offered with a
        // "Vecinos" price of 20.000.
        rent = upToUserCheck(rent().get(), "08:00 - 09:00", "Cancha 1")
        assertTrue(rent.texts().any { it.startsWith("Vecinos") && it.contains("20.000") })
    }

    @Test
    fun userCheckRefusesAnInvalidRutAndAMissingDocumentType() {
        TestBackend.restart()
        val rent = upToUserCheck(rent().get(), "08:00 - 09:00", "Cancha 1")
        val check = rent.fragment<FragmentComplexRentUserCheck>()
        // Continue with the RUT field left empty brings up the invalid identity alert.
        check.binding.continueButton.performClick()
        idle()
        assertEquals(rent.getString(R.string.find_user_invalid_identity_id_error_string), alertText())

        // Switching to a foreign document and typing an id, with no document type chosen, brings
        // up the alert asking for the type.
        check.binding.foreignButton.performClick()
        check.binding.foreignIdentityTextView.setText("P123456")
        check.binding.continueButton.performClick()
        idle()
        assertEquals(rent.getString(R.string.find_user_select_document_type_string), alertText())
        // Neither refused attempt started an activity.
        assertEquals(null, shadowOf(rent).nextStartedActivity)
    }
}
