/*
 * Walks the ticket registration flow screen by screen, then the admin's registrations tab, and
 * checks what the backend stored through its HTTP API. Robolectric records started activities
 * instead of launching them. next() therefore takes each captured intent, checks its target and
 * builds that activity, so every step runs on the intent the previous screen produced. setUp
 * clears the logged-in user and the activity memory and restarts the backend, so the person
 * created in one test is absent in the next.
 */
package com.example.ligup.ligup.activities

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.ui.components.createUser.GeneralCreateUserActivity
import com.example.ligup.ligup.ui.components.findUser.verify.GeneralVerifyUserActivity
import com.example.ligup.ligup.ui.components.payment.GeneralPaymentActivity
import com.example.ligup.ligup.ui.components.userDetail.GeneralUserDetailActivity
import com.example.ligup.ligup.ui.modules.activities.actions.ActivityPaymentResumeActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.activityRegistrations.FragmentActivityRegistrations
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.activityRegistrations.tickets.ActivityTicketsActivity
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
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
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/** Registering a new person with a ticket and paying it; the admin's registrations tab. */
@RunWith(RobolectricTestRunner::class)
class ActivityRegistrationTest {

    @Before
    fun setUp() {
        Host.installProviders()
        setUserLogin(null)
        activityMemory = null
        TestBackend.restart()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Waits up to 10 s for a started intent; the assertion fails on a wrong target before anything
     * is built from it.
     */
    private fun <T : android.app.Activity> next(from: android.app.Activity, type: Class<T>): T {
        val intent = from.awaitNextStarted()
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun ticketRegistersANewPersonAndPays() {
        // The football school's monthly ticket ($15.000).
        activityMemory = call<ActivityMemory> { GlobalContext.get().get<ActivitiesUseCases>().getActivityUseCase(it, "2") }.data
        // The tickets screen reads activity 2 from the static memory set just above.
        val tickets = Robolectric.buildActivity(ActivityTicketsActivity::class.java).setup().get()
        tickets.binding.listView.awaitRows(1).row(0).findViewById<View>(R.id.ticketButton)!!.performClick()

        // Verify: a RUT the backend does not know, and a birth date.
        val verify = next(tickets, GeneralVerifyUserActivity::class.java)
        // Waits until the type spinner has its adapter, so the form has loaded before text is
        // entered.
        idle(10_000) { verify.binding.typeSpinner.adapter != null }
        // The backend does not know this RUT, which is why the next screen is user creation
        // instead of an existing user.
        verify.binding.rutTextView.setText("12345678-5")
        verify.binding.birthDateTextView.setText("10/05/2012")
        verify.binding.findButton.performClick()

        // Create the user: name, last names, e-mail, gender and shirt size.
        val create = next(verify, GeneralCreateUserActivity::class.java)
        // Waits for the eight form rows, indexes 0 to 7. Rows 1 to 4 take text, 5 and 6 are option
        // rows and 7 holds the continue button.
        val form = create.binding.listView.awaitRows(8)
        listOf(1 to "Ana", 2 to "Soto", 3 to "Rojas", 4 to "ana.soto@ligup.example").forEach { (row, text) ->
            form.row(row).findViewById<EditText>(R.id.descriptionEditText)!!.setText(text)
        }
        // Clicking each option row's button picks its option. The stored user later shows gender
        // "M" and shirt size "S".
        form.row(5).findViewById<View>(R.id.optionButton)!!.performClick()
        form.row(6).findViewById<View>(R.id.optionButton)!!.performClick()
        form.row(7).findViewById<View>(R.id.continueButton)!!.performClick()

        // Payment resume: who, what and how much; continuing opens the payment order.
        val resume = next(create, ActivityPaymentResumeActivity::class.java)
        assertEquals("Ana Soto Rojas", resume.binding.nameUserTextView.text.toString())
        assertEquals("Mensualidad", resume.binding.ticketTextView.text.toString())
        // A substring check, so only the dotted amount has to appear, whatever currency text
        // surrounds it.
        assertTrue(resume.binding.finalPriceTextView.text.contains("15.000"))
        resume.binding.continueButton.performClick()
        val payment = next(resume, GeneralPaymentActivity::class.java)
        val page = shadowOf(payment.binding.webView).lastLoadedUrl
        // Takes the path segment between /rest/payments/ and /pay. The !! fails the test if the
        // page address has another shape.
        val code = Regex("/rest/payments/([^/]+)/pay$").find(page)!!.groupValues[1]

        // The registration waits for its payment until the payment page's "Pagar" is pressed.
        val registrationOfAna = {
            JsonParser.parseString(backendGet("/rest/activities/2/registrations")).asJsonObject.getAsJsonArray("data")
                .map { it.asJsonObject }.single { it.getAsJsonObject("user")?.get("name")?.asString == "Ana" }
        }
        // A lambda, so each call fetches the registrations again and sees the status after the
        // confirm POST.
        val paymentOfAna = { registrationOfAna().get("payment_status").asString }
        assertEquals("pending", paymentOfAna())
        // Stored as the app reads it back: the date as yyyy-MM-dd, the gender and the size chosen (S).
        val ana = registrationOfAna().getAsJsonObject("user")
        // The birth date was typed as 10/05/2012 and must come back as 2012-05-10.
        assertEquals(listOf("2012-05-10", "M"), listOf(ana["birthdate"].asString, ana["gender"].asString))
        // Compares parsed JSON trees, so whitespace in the stored text does not matter.
        assertEquals(JsonParser.parseString("""[{"name":"shirt_size","value":"S"}]"""), registrationOfAna()["additionaldata"])
        (URL("http://127.0.0.1:8089/rest/payments/$code/confirm").openConnection() as HttpURLConnection).run {
            // Reading responseCode sends the POST. Redirects are not followed, so only the confirm
            // request itself reaches the backend.
            requestMethod = "POST"; instanceFollowRedirects = false; responseCode
        }
        assertEquals("paid", paymentOfAna())
    }

    @Test
    fun adminSeesTheRegistrationsAndOpensAParticipant() {
        loginSupervisor()
        val screen = detail("1", true)
        show(screen, FragmentActivityRegistrations::class.java)
        val list = fragmentOf<FragmentActivityRegistrations>(screen).binding.listView.awaitRows(2)
        // mapNotNull drops any row without a participant name view, so only named rows are
        // compared.
        val names = (0 until list.adapter!!.itemCount).mapNotNull {
            list.row(it).findViewById<TextView>(R.id.participantNameTextView)?.text?.toString()?.trim()
        }
        assertEquals(listOf("Diego Pérez Soto", "Valentina González Lagos"), names)
        list.row(0).performClick()
        // The first row's click opens the user detail, checked by the started intent's class name.
        assertEquals(GeneralUserDetailActivity::class.java.name, screen.awaitNextStarted().component?.className)
    }
}
