/*
 * Runs the log in screens in Robolectric against a local backend and checks where each flow ends
 * up. Each test fills a screen's bound views and clicks, then reads the intent the screen started
 * with next(). Robolectric does not follow startActivity by itself, so the test launches that
 * intent to reach the next screen. Results are checked in the static login state, in the user that
 * Koin's use case stores and, for the terms, on the backend itself.
 */
package com.example.ligup.ligup.components

import android.content.Intent
import com.example.ligup.ligup.testutil.remoteConfig
import android.widget.TextView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.lateralMenu.GeneralControlLateralMenuFragment
import com.example.ligup.ligup.ui.components.login.GeneralLoginActivity
import com.example.ligup.ligup.ui.components.login.GeneralRecoverPasswordActivity
import com.example.ligup.ligup.ui.components.login.multiClients.GeneralMultiClientCustomersActivity
import com.example.ligup.ligup.ui.components.login.multiClients.GeneralMultiClientLoginPasswordActivity
import com.example.ligup.ligup.ui.components.login.multiClients.GeneralMultiClientLoginUsernameActivity
import com.example.ligup.ligup.ui.components.login.termsOfConditions.GeneralTermOfConditionsActivity
import com.example.ligup.ligup.ui.util.staticVariables.userLogin
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.io.File

/** Log in, recover the password, multi-client log in and the terms of service. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * JUnit runs this before every test, so each test starts after the providers are installed and
     * the backend is restarted.
     */
    @Before
    fun setUp() {
        Host.installProviders()
        TestBackend.restart()
    }

    @After
    fun tearDown() {
        // The Koin context is global and outlives the test, so it is stopped here to let the next
        // test's application start Koin again.
        stopKoin()
    }

    /**
     * Returns the started intent instead of a screen, because where login leads depends on the
     * user: home for one who has accepted the terms, the terms screen for one who has not.
     */
    private fun logIn(username: String, password: String): Intent {
        val screen = launch(GeneralLoginActivity::class.java)
        screen.binding.usernameEditText.setText(username)
        screen.binding.passwordEditText.setText(password)
        screen.binding.loginButton.performClick()
        return screen.next()
    }

    @Test
    fun logInStoresTheUserAndOpensHome() {
        val next = logIn("cmunoz", "ligup123")
        assertEquals(GeneralHomeActivity::class.java.name, next.component?.className)
        assertEquals(2, next.getIntExtra("menuType", 0))
        assertEquals("tok-carolina-0001", userLogin?.api_token)
        // The id comes from the use case, so this checks that the login was stored beyond the
        // static userLogin field.
        assertEquals("1", GlobalContext.get().get<GeneralUseCases>().getUserLoggedUseCase()?.id)
    }

    @Test
    fun recoverPasswordSendsTheMailOfAKnownUser() {
        val login = launch(GeneralLoginActivity::class.java)
        login.binding.forgetPasswordButton.performClick()
        // The forgotten password button only starts the recover screen, which is launched here
        // from that intent.
        val screen = launch(login.next()) as GeneralRecoverPasswordActivity
        screen.binding.usernameEditText.setText("11111111-1")
        screen.binding.recoverButton.performClick()
        val sent = alert()
        assertEquals(screen.getString(R.string.login_email_sent_string), sent.message())
        sent.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // idleUntil returns quietly on timeout, so the assertion below is what fails if the
        // alert's button did not close the screen.
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun multiClientLoginLogsInOnTheChosenCustomersAddress() {
        // Customer 68 is served at its own address, where Carolina has another password.
        TestBackend.restart { it.getAsJsonArray("customers")[1].asJsonObject.addProperty("externalURL", "127.0.0.1:8090") }
        // Makes a copy of the seed in which the fifth user has another password and has already
        // accepted the terms, so the login on the second server leads to home.
        val seed = javaClass.classLoader!!.getResourceAsStream("seed.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
        seed.getAsJsonArray("users")[4].asJsonObject.apply { addProperty("password", "provi999"); addProperty("terms_of_service", "1") }
        val file = File.createTempFile("seed68", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        // Starts on the port that the edited customer points to. The finally block stops it even
        // when an assertion fails.
        val other = BackendServer.start(8090, file.toPath())
        try {
            remoteConfig("client", "ligupworld")
            val home = launch(GeneralHomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GeneralHomeActivity::class.java).putExtra("menuType", 2))
            home.binding.menuButton.performClick()
            // The lateral menu is added as a fragment after the click. single() fails if there is
            // none or more than one.
            idleUntil { home.supportFragmentManager.fragments.any { it is GeneralControlLateralMenuFragment } }
            home.supportFragmentManager.fragments.filterIsInstance<GeneralControlLateralMenuFragment>().single().binding.loginButton.performClick()

            val username = launch(home.next()) as GeneralMultiClientLoginUsernameActivity
            username.binding.usernameTextEdit.setText("cmunoz")
            username.binding.continueButton.performClick()
            val customers = launch(username.next()) as GeneralMultiClientCustomersActivity
            val list = customers.binding.listView
            assertEquals(2, list.adapter!!.itemCount)
            assertEquals("MUNICIPALIDAD DE PROVIDENCIA", list.row(1).findViewById<TextView>(R.id.nameTextView)!!.text.toString())
            list.row(1).performClick()

            val toPassword = customers.next()
            // The customer's external address gets the http scheme and becomes the base URL that
            // the password screen logs in against.
            assertEquals("http://127.0.0.1:8090", toPassword.getStringExtra("mainURL"))
            val password = launch(toPassword) as GeneralMultiClientLoginPasswordActivity
            password.binding.passwordEditText.setText("provi999")
            password.binding.loginButton.performClick()
            val next = password.next()
            assertEquals(GeneralHomeActivity::class.java.name, next.component?.className)
            // The password accepted here exists only in the second server's seed, so this user
            // came back from that server.
            assertEquals("5", userLogin?.id)
        } finally {
            other.stop()
        }
    }

    @Test
    fun termsOfServiceAreShownToWhoHasNotAcceptedThemAndAccepted() {
        val terms = logIn("dperez", "clave456")
        assertEquals(GeneralTermOfConditionsActivity::class.java.name, terms.component?.className)
        val screen = launch(terms) as GeneralTermOfConditionsActivity
        // The terms text loads after the screen starts, so the test waits for the title before
        // reading any view.
        idleUntil { screen.binding.titleTextView.text.isNotEmpty() }
        assertEquals("Términos y condiciones", screen.binding.titleTextView.text.toString())
        assertEquals("Acepto los términos y condiciones", screen.binding.acceptCheckBox.text.toString())
        screen.binding.acceptCheckBox.isChecked = true
        screen.binding.acceptButton.performClick()
        val next = screen.next()
        assertEquals(GeneralHomeActivity::class.java.name, next.component?.className)
        // A direct HTTP login reads the user back from the backend, which shows that the
        // acceptance was saved there and not only on the device.
        val stored = JsonParser.parseString(backend("/rest/login", "POST", """{"username":"dperez","password":"clave456"}""")).asJsonObject
        assertEquals("1", stored.getAsJsonObject("data").get("terms_of_service").asString)
    }
}
