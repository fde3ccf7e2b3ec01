/*
 * Drives the user screens end to end under Robolectric against a backend restarted for each test.
 * The screens covered are finding a user by RUT or by name, verifying a ticket participant,
 * editing the logged user with a gallery photo, and paying online. Each test first sets up shared
 * app state: it logs in through the app's use cases, stores an activity in `activityMemory`, or
 * seeds the backend. It then starts screens one after another, following the Intent each screen
 * starts. Results are checked on the screens and, where data is saved, by reading it back from the
 * backend.
 */
package com.example.ligup.ligup.components

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.testutil.awaitResult
import com.example.ligup.ligup.testutil.success
import com.example.ligup.ligup.testutil.typeRutAsHinted
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.createUser.GeneralCreateUserActivity
import com.example.ligup.ligup.ui.components.findUser.find.GeneralFindUserActivity
import com.example.ligup.ligup.ui.components.findUser.find.multipleUsersFound.GeneralMultipleUsersFoundActivity
import com.example.ligup.ligup.ui.components.findUser.verify.GeneralVerifyUserActivity
import com.example.ligup.ligup.ui.components.lateralMenu.GeneralControlLateralMenuFragment
import com.example.ligup.ligup.ui.components.payment.GeneralPaymentActivity
import com.example.ligup.ligup.ui.components.splash.GeneralSplashScreenActivity
import com.example.ligup.ligup.ui.components.userDetail.GeneralUserDetailActivity
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Find, view, verify and edit users (with a photo upload), and pay online. */
@RunWith(RobolectricTestRunner::class)
class UsersTest {

    @Before
    fun setUp() {
        // Providers go in before the backend restarts, so the backend comes up with the hosts the
        // app will call.
        Host.installProviders()
        // Each test starts from a fresh seed, so saves made by one test do not reach the others.
        TestBackend.restart()
    }

    @After
    fun tearDown() {
        // Koin's global context is stopped so the next test's application can start it again
        // without a clash.
        stopKoin()
    }

    /** Logs in through the app's login use case (which stores the user), as the login screen does. */
    private fun login(username: String, password: String): UserMemory {
        val liveData = MutableLiveData<Result<GeneralHeaderMemory<UserMemory>>>()
        // The credentials are interpolated straight into the JSON body the use case sends.
        GlobalContext.get().get<GeneralUseCases>().getUserLoginUseCase(liveData, """{"username":"$username","password":"$password"}""")
        // The test blocks until the use case posts its result, unwraps the success, and stores the
        // user as the logged user for later screens.
        return liveData.awaitResult().success().data!!.also { setUserLogin(it) }
    }

    /** The activity the ticket screens keep while the verify screen runs. */
    private fun openActivity(id: String) {
        val liveData = MutableLiveData<Result<GeneralHeaderMemory<ActivityMemory>>>()
        GlobalContext.get().get<ActivitiesUseCases>().getActivityUseCase(liveData, id)
        // Screens that read the global `activityMemory` find this activity there; the verify test
        // relies on activity "3" being set before it launches.
        activityMemory = liveData.awaitResult().success().data
    }

    private fun pickDate(field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        // The field's click shows a date dialog, and the latest dialog is taken to be that picker.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months are zero-based here, so (2008, 0, 15) is 15 January 2008.
        picker.updateDate(year, month, day)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // The test waits for the dialog to close, so the field has taken the date before the next
        // step reads it.
        idleUntil { !picker.isShowing }
    }

    @Test
    fun findUserByRutAndByNameOpensTheirDetail() {
        login("cmunoz", "ligup123")
        val byRut = launch(GeneralFindUserActivity::class.java)
        // The nine digits "222222222" appear on the detail as "22222222-2", with a hyphen before
        // the last digit.
        byRut.binding.rutTextView.typeRutAsHinted("222222222")
        byRut.binding.findButton.performClick()
        // The find screen's next Intent is launched, and the screen it opens must be the user
        // detail.
        val detail = launch(byRut.next()) as GeneralUserDetailActivity
        // The expected name ends in a space, exactly as the detail screen renders it.
        assertEquals("Diego Pérez Soto ", detail.binding.nameTextView.text.toString())
        assertEquals("diego.perez@ligup.example", detail.binding.emailTitleTextView.text.toString())
        // The RUT must appear in exactly one detail row.
        assertEquals(1, detail.rowsShowing("22222222-2"))

        // By name: two Carolinas (one per customer) are listed; the one picked is shown.
        val byName = launch(GeneralFindUserActivity::class.java)
        // This switches the finder to name mode; the same text field then takes a name.
        byName.binding.changeFinderButton.performClick()
        // Once in name mode, the button shows the label for switching back to identity-number
        // search, which marks the change as done.
        idleUntil { byName.binding.changeFinderButton.text == byName.getString(R.string.find_user_by_identity_number_string) }
        byName.binding.rutTextView.setText("Carolina")
        byName.binding.findButton.performClick()
        val found = launch(byName.next()) as GeneralMultipleUsersFoundActivity
        // Two users match "Carolina", so the list screen opens instead of a detail.
        assertEquals(2, found.binding.listView.adapter!!.itemCount)
        // Row 1 is the second match, and its detail shows RUT "11111111-1".
        found.binding.listView.row(1).performClick()
        val picked = launch(found.next()) as GeneralUserDetailActivity
        assertEquals("Carolina Muñoz Rojas ", picked.binding.nameTextView.text.toString())
        assertEquals(1, picked.rowsShowing("11111111-1"))
    }

    /** How many of the detail's rows show [value]. */
    private fun GeneralUserDetailActivity.rowsShowing(value: String): Int = binding.listView.let { rows ->
        (0 until rows.adapter!!.itemCount).count { rows.row(it).findViewById<TextView>(R.id.rightTextView)!!.text.toString() == value }
    }

    @Test
    fun verifyParticipantByRutOrForeignIdOpensTheRegistrationForm() {
        // The verify screen works against the activity stored here.
        openActivity("3")
        val national = launch(GeneralVerifyUserActivity::class.java)
        // The test waits for the country spinner's adapter, so the countries are loaded before any
        // mode or selection is used.
        idleUntil { national.binding.countrySpinner.adapter != null }
        // By default the screen is in national mode and its hint asks for a RUT.
        assertEquals(national.getString(R.string.general_rut_string), national.binding.hintTextView.text)
        national.binding.rutTextView.typeRutAsHinted("333333333")
        // Month 0 becomes "01" in the birthdate extra: "15/01/2008".
        pickDate(national.binding.birthDateTextView, 2008, 0, 15)
        national.binding.findButton.performClick()
        // The registration form is only checked through the Intent the screen started; it is not
        // launched.
        val form = national.next()
        assertEquals(GeneralCreateUserActivity::class.java.name, form.component?.className)
        assertEquals("ticketParticipantCreate", form.getStringExtra("requestType"))
        assertEquals("33333333-3", form.getStringExtra("identifier"))
        // National verification sends countryId "1".
        assertEquals("1", form.getStringExtra("countryId"))
        assertEquals("15/01/2008", form.getStringExtra("birthdate"))

        val foreign = launch(GeneralVerifyUserActivity::class.java)
        idleUntil { foreign.binding.countrySpinner.adapter != null }
        // This switches to the foreign-ID fields.
        foreign.binding.foreignButton.performClick()
        // Position 1 in each spinner yields id "2" in the extras asserted below.
        foreign.binding.countrySpinner.setSelection(1)
        foreign.binding.typeSpinner.setSelection(1)
        // The condition is never true, so this idles for the whole limit and lets the spinner
        // selections settle before the ID is typed.
        idleUntil(500) { false }
        foreign.binding.foreignIdentityTextView.setText("AR1234567")
        // Month 4 is May.
        pickDate(foreign.binding.birthdateForeignTextView, 2010, 4, 20)
        foreign.binding.findForeignButton.performClick()
        val foreignForm = foreign.next()
        assertEquals("AR1234567", foreignForm.getStringExtra("identifier"))
        assertEquals("2", foreignForm.getStringExtra("countryId"))
        assertEquals("2", foreignForm.getStringExtra("typeId"))
    }

    @Test
    fun editTheLoggedUserWithANewPhotoStoresBothInTheBackend() {
        login("dperez", "clave456")
        // The splash leads to home, which hosts the side menu.
        val splash = launch(GeneralSplashScreenActivity::class.java)
        val home = launch(splash.next()) as GeneralHomeActivity
        home.binding.menuButton.performClick()
        // The menu fragment is added asynchronously, so the test waits until it is attached.
        idleUntil { home.supportFragmentManager.fragments.any { it is GeneralControlLateralMenuFragment } }
        home.supportFragmentManager.fragments.filterIsInstance<GeneralControlLateralMenuFragment>().single().binding.userButton.performClick()
        val detail = launch(home.next()) as GeneralUserDetailActivity
        // The logged user's own detail shows their RUT once.
        assertEquals(1, detail.rowsShowing("22222222-2"))
        // The edit control must be visible on this detail.
        assertEquals(View.VISIBLE, detail.binding.editButtonView.visibility)
        detail.binding.editButton.performClick()
        val form = launch(detail.next()) as GeneralCreateUserActivity
        // The form title confirms the create-user form opened in edit mode.
        assertEquals(form.getString(R.string.create_user_bar_title_edit_user_string), form.binding.titleTextView.text.toString())
        val list = form.binding.listView

        // Photo from the gallery, uploaded through AmazonUploader to the backend's S3 store.
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "me.png").apply {
            // This writes a real 60×40 PNG for the gallery to return; PNG is lossless, so the
            // quality of 100 has no effect.
            outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Granting read access up front keeps the photo flow from stopping at a runtime permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        list.row(0).findViewById<View>(R.id.photoImageView)!!.performClick()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 1 of the chooser is the gallery option, as the ACTION_PICK assertion below
        // confirms.
        chooser.listView.performItemClick(null, 1, 1L)
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The picked file's Uri is delivered as the gallery result.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val progress = list.row(0).findViewById<View>(R.id.progressBar)!!
        // The progress bar hides when the upload is finished; saving before then could store the
        // user without the uploaded photo.
        idleUntil { progress.visibility == View.GONE }

        // Name changed, the gender left as shown, saved.
        list.row(1).findViewById<EditText>(R.id.descriptionEditText)!!.setText("Diego \"Andrés\"")
        // The continue button sits in the form's last row.
        list.row(list.adapter!!.itemCount - 1).findViewById<View>(R.id.continueButton)!!.performClick()
        // The save is judged by the message of the dialog shown afterwards, which must be the
        // edit-success text.
        assertEquals(form.getString(R.string.create_user_edit_success_string), alert(chooser).message())

        // The stored user is read back from the backend's RUT search with a bearer token,
        // independently of the app.
        val stored = JsonParser.parseString(backend("/rest/users/search/rut", "POST", """{"rut":"22222222-2"}""", "tok-carolina-0001"))
            .asJsonObject.getAsJsonObject("data")
        assertEquals("Diego \"Andrés\"", stored.get("name").asString)
        // The gender was left untouched, so it stays "M".
        assertEquals("M", stored.get("gender").asString)
        val photo = stored.get("photo").asString
        // The stored photo key follows the participant upload path: digits, "_Image-", digits,
        // ".jpg".
        assertTrue(photo, photo.matches(Regex("unab/participant/\\d+_Image-\\d+\\.jpg")))
        // Exactly one file must be in the app's private "profile" directory; that local copy, not
        // the picked PNG, is compared.
        val local = RuntimeEnvironment.getApplication().getDir("profile", Context.MODE_PRIVATE).listFiles()!!.single()
        // The backend serves the uploaded object under the photo key, and its bytes must equal the
        // local copy.
        val c = URL("http://127.0.0.1:8089/ligup-v2/$photo").openConnection() as HttpURLConnection
        assertArrayEquals(local.readBytes(), c.inputStream.readBytes())
    }

    @Test
    fun payOnlineThenContinueToHome() {
        // The seed gains a pending payment, "ord123", for the page to show and for confirm to
        // settle.
        TestBackend.restart { seed ->
            seed.getAsJsonArray("payments").add(JsonObject().apply {
                addProperty("id", "ord123"); addProperty("entity", "registrations"); addProperty("entity_id", "3")
                addProperty("amount", "15000"); addProperty("description", "Mensualidad"); addProperty("status", "pending")
            })
        }
        // The "url" extra holds only the order id; the screen builds the pay page address from it.
        val screen = launch(GeneralPaymentActivity::class.java, Intent().putExtra("url", "ord123"))
        val web = screen.binding.webView
        val payPage = "http://127.0.0.1:8089/rest/payments/ord123/pay"
        assertEquals(payPage, shadowOf(web).lastLoadedUrl)
        // Continue stays hidden until the page reports it has loaded.
        assertEquals(View.GONE, screen.binding.continueButton.visibility)

        // What the page does in the web view: the form posts the confirm, which ends on /pago/finalizar.
        assertTrue(backend("/rest/payments/ord123/pay").contains("Pagar"))
        // The shadow web view does not run pages or submit forms, so the test posts the confirm
        // itself.
        val confirm = URL("http://127.0.0.1:8089/rest/payments/ord123/confirm").openConnection() as HttpURLConnection
        confirm.requestMethod = "POST"
        confirm.doOutput = true
        // Closing the output stream without writing sends an empty body.
        confirm.outputStream.close()
        assertEquals(200, confirm.responseCode)
        // Loading the confirm address makes it the web view's last loaded URL.
        web.loadUrl(confirm.url.toString())
        // Reporting progress 100 through the screen's chrome client simulates a finished load,
        // which shows continue.
        shadowOf(web).webChromeClient!!.onProgressChanged(web, 100)

        assertEquals(View.VISIBLE, screen.binding.continueButton.visibility)
        screen.binding.continueButton.performClick()
        val next = screen.next()
        assertEquals(GeneralHomeActivity::class.java.name, next.component?.className)
        // Home opens with menuType 2; the default of 0 would mean the extra is missing.
        assertEquals(2, next.getIntExtra("menuType", 0))
        // After confirm, the pay page shows the payment as paid.
        assertTrue(backend("/rest/payments/ord123/pay").contains("Estado: paid"))
    }
}
