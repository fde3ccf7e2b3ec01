/*
 * Runs the splash screen against a restarted test backend and checks where it goes for three
 * seeds. A plain seed should open home, a raised minimum app version should open force update, and
 * an app_disabled configuration row should show an alert and start nothing. launchSplash polls
 * until the splash starts an activity, a dialog appears or ten seconds pass, and returns both the
 * splash and what it started. Providers are installed before each test and Koin is stopped after
 * each.
 */
package com.example.ligup.ligup.ui

import android.app.AlertDialog
import android.os.Looper
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.ui.components.forceUpdate.ForceUpdateActivity
import com.example.ligup.ligup.ui.components.splash.GeneralSplashScreenActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import android.content.Intent

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = Host.installProviders()

    @After
    fun tearDown() {
        // Koin's single global context is stopped so the next test's setup can start it again.
        stopKoin()
    }

    /** Launches the splash as Android would and waits for the activity it starts next. */
    private fun launchSplash(): Pair<GeneralSplashScreenActivity, Intent?> {
        val splash = Robolectric.buildActivity(GeneralSplashScreenActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        var next: Intent? = null
        // An alert ends the wait too, since in the disabled case the splash never starts an
        // activity.
        while (next == null && ShadowAlertDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            Thread.sleep(20)
        }
        // next is null when time ran out or a dialog was shown first.
        return splash to next
    }

    @Test
    fun splashSyncsWithTheBackendAndOpensHome() {
        TestBackend.restart()
        val (_, next) = launchSplash()
        assertEquals(GeneralHomeActivity::class.java.name, next?.component?.className)
        // The default of 0 makes a missing menuType extra fail, just like a wrong value would.
        assertEquals(2, next?.getIntExtra("menuType", 0))
    }

    @Test
    fun splashOpensForceUpdateWhenTheBackendSaysSo() {
        // The device-registration route compares app_version with this minimum part by part. Any
        // version whose first part is below 9, such as 1.4.2, is older and gets "forced_update".
        TestBackend.restart { seed -> seed.getAsJsonObject("settings").getAsJsonObject("app_versions").addProperty("minimum", "9.0.0") }
        val (_, next) = launchSplash()
        assertEquals(ForceUpdateActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun splashShowsTheDisabledAlertWhenTheAppIsDisabled() {
        TestBackend.restart { seed ->
            seed.getAsJsonArray("mobile_configuration").add(JsonObject().apply {
                // A row without mobile_app_id is returned in global_configuration by the
                // device-registration route.
                addProperty("id", "9"); addProperty("key", "app_disabled"); addProperty("value", "Mantención")
            })
        }
        val (splash, next) = launchSplash()
        // Nothing must have been started: the splash stops at the alert.
        assertEquals(null, next)
        assertTrue((ShadowAlertDialog.getLatestDialog() as AlertDialog).isShowing)
        // The title is compared with the app's own string resource, so changing that text does not
        // break the test.
        assertEquals(splash.getString(com.example.ligup.ligup.R.string.splash_screen_app_disabled_title_string),
            shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).title)
    }
}
