/*
 * Checks the refusals and error paths of login, password recovery, identity checks, terms, the
 * registration form and an expired session. Most tests push a screen into an error and then assert
 * two things: the alert's text, and that no next activity was started. When a screen needs a
 * logged in user or a loaded activity, the test sets them through the login helper and the static
 * memories before launching it. Successive alerts are told apart by passing the previous one to
 * alert().
 */
package com.example.ligup.ligup.components

import android.app.AlertDialog
import android.content.Intent
import android.widget.EditText
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.testutil.awaitResult
import com.example.ligup.ligup.testutil.success
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.createUser.GeneralCreateUserActivity
import com.example.ligup.ligup.ui.components.findUser.find.GeneralFindUserActivity
import com.example.ligup.ligup.ui.components.findUser.verify.GeneralVerifyUserActivity
import com.example.ligup.ligup.ui.components.login.GeneralLoginActivity
import com.example.ligup.ligup.ui.components.login.GeneralRecoverPasswordActivity
import com.example.ligup.ligup.ui.components.login.termsOfConditions.GeneralTermOfConditionsActivity
import com.example.ligup.ligup.ui.components.userDetail.GeneralUserDetailActivity
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.activityRegistrationMemory
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin
import com.example.ligup.ligup.ui.util.staticVariables.userLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules and error paths the log in, user and form jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {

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
     * Logs in through the use case with no screen and stores the user with setUserLogin. The
     * returned user lets a test keep hold of one who is no longer the logged in user.
     */
    private fun login(username: String, password: String): UserMemory {
        val liveData = MutableLiveData<Result<GeneralHeaderMemory<UserMemory>>>()
        GlobalContext.get().get<GeneralUseCases>().getUserLoginUseCase(liveData, """{"username":"$username","password":"$password"}""")
        return liveData.awaitResult().success().data!!.also { setUserLogin(it) }
    }

    @Test
    fun loginAndTermsRefuseMissingOrWrongInput() {
        val screen = launch(GeneralLoginActivity::class.java)
        screen.binding.usernameEditText.setText("cmunoz")
        screen.binding.loginButton.performClick()
        var shown = alert()
        assertEquals(screen.getString(R.string.login_empty_password_error_string), shown.message())

        screen.binding.passwordEditText.setText("otra")
        screen.binding.loginButton.performClick()
        // Robolectric keeps reporting the last alert until a newer one appears. Passing the
        // previous alert makes alert() wait for a new dialog instead of returning the old one.
        shown = alert(shown)
        // The wrong password message is the backend's own text, not a string resource.
        assertEquals("Usuario o contraseña incorrectos", shown.message())
        assertNull(userLogin)
        assertNull(shadowOf(screen).nextStartedActivity)

        // Recovering needs a user the backend knows.
        val recover = launch(GeneralRecoverPasswordActivity::class.java)
        recover.binding.usernameEditText.setText("99999999-9")
        recover.binding.recoverButton.performClick()
        shown = alert(shown)
        assertEquals(recover.getString(R.string.error_messages_server_error_string), shown.message())

        // The terms are accepted only with the box checked.
        login("dperez", "clave456")
        val terms = launch(GeneralTermOfConditionsActivity::class.java)
        idleUntil { terms.binding.titleTextView.text.isNotEmpty() }
        terms.binding.acceptButton.performClick()
        assertEquals(terms.getString(R.string.general_terms_of_conditions_accept_string), alert(shown).message())
        assertNull(shadowOf(terms).nextStartedActivity)
    }

    @Test
    fun invalidOrUnknownRutsAreRefused() {
        val liveData = MutableLiveData<Result<GeneralHeaderMemory<ActivityMemory>>>()
        // The verify screen reads the activity from activityMemory, so the activity is fetched and
        // stored before launch.
        GlobalContext.get().get<ActivitiesUseCases>().getActivityUseCase(liveData, "2")
        activityMemory = liveData.awaitResult().success().data
        val verify = launch(GeneralVerifyUserActivity::class.java)
        // Waiting for the spinner's adapter lets the screen finish starting before the RUT is
        // typed.
        idleUntil { verify.binding.countrySpinner.adapter != null }
        verify.binding.rutTextView.setText("12345678-9")
        verify.binding.findButton.performClick()
        var shown = alert()
        assertEquals(verify.getString(R.string.find_user_invalid_identity_id_error_string), shown.message())
        verify.binding.rutTextView.setText("12345678-5")
        verify.binding.findButton.performClick()
        // With a valid check digit the refusal changes to the birthdate message, so the check
        // digit test passed and a later rule refused the RUT.
        shown = alert(shown)
        assertEquals(verify.getString(R.string.find_user_invalid_identity_id_error_string_birthdate), shown.message())
        assertNull(shadowOf(verify).nextStartedActivity)

        login("cmunoz", "ligup123")
        val find = launch(GeneralFindUserActivity::class.java)
        find.binding.rutTextView.setText("12345678-5")
        find.binding.findButton.performClick()
        // The find screen accepts the RUT, but the backend knows no such user, which shows up as
        // the generic server error.
        assertEquals(find.getString(R.string.error_messages_server_error_string), alert(shown).message())
        assertNull(shadowOf(find).nextStartedActivity)
    }

    @Test
    fun unauthorizedTokenLogsOutAndHomeSaysSo() {
        // A participant's registration edit, asked with a token the backend no longer knows.
        val liveData = MutableLiveData<Result<GeneralHeaderMemory<ActivityMemory>>>()
        GlobalContext.get().get<ActivitiesUseCases>().getActivityUseCase(liveData, "1")
        activityMemory = liveData.awaitResult().success().data
        // The participant is kept from its own login. The next login makes the other user the
        // logged in one, and that user's token is then replaced with one the backend does not
        // know.
        val participant = login("dperez", "clave456")
        login("cmunoz", "ligup123")
        setUserLogin(userLogin!!.copy(api_token = "caducado"))
        activityRegistrationMemory = ActivityRegistrationMemory(participant)
        val detail = launch(GeneralUserDetailActivity::class.java)
        detail.binding.editButton.performClick()
        val form = launch(detail.next())
        // The form reaches home with no click, so its own backend call got the unauthorized
        // answer.
        val next = form.next()
        assertEquals(GeneralHomeActivity::class.java.name, next.component?.className)
        assertEquals(true, next.getBooleanExtra("isUnauthorized", false))
        // The unauthorized answer clears both the static user and the user stored behind the use
        // case.
        assertNull(userLogin)
        assertNull(GlobalContext.get().get<GeneralUseCases>().getUserLoggedUseCase())

        val home = launch(next) as GeneralHomeActivity
        assertEquals(home.getString(R.string.error_unauthorized_alert_body_string), alert().message())
    }

    @Test
    fun formRefusesAnEmptyRequiredAnswer() {
        val user = login("cmunoz", "ligup123")
        activityRegistrationMemory = ActivityRegistrationMemory(user)
        val detail = launch(GeneralUserDetailActivity::class.java, Intent().putExtra("parent", "profile"))
        detail.binding.editButton.performClick()
        val form = launch(detail.next()) as GeneralCreateUserActivity
        val list = form.binding.listView
        // Emptying row 1's description leaves a required answer blank.
        list.row(1).findViewById<EditText>(R.id.descriptionEditText)!!.setText("")
        // The continue button is in the list's last row, so that row is laid out and clicked.
        list.row(list.adapter!!.itemCount - 1).findViewById<View>(R.id.continueButton)!!.performClick()
        // The message formats in the label of the blank question, here the activity name string.
        assertEquals(form.getString(R.string.metaform_missing_answer_string, form.getString(R.string.activity_name_string)), alert().message())
        assertNull(shadowOf(form).nextStartedActivity)
    }
}
