/*
 * Drives one push message through the messaging service and follows the taps that result. The
 * message should post exactly one notification, whose tap intent opens the splash. The splash then
 * starts home, and home starts the activity detail for the entity id carried in the message's tag.
 * launch builds each activity from an intent and polls until it starts another, so each hop's
 * intent feeds the next call.
 */
package com.example.ligup.ligup.ui

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.ui.components.splash.GeneralSplashScreenActivity
import com.example.ligup.ligup.ui.modules.activities.detail.ActivityDetailActivity
import com.example.ligup.ligup.ui.util.pushNotifications.FBMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Starts the activity of the intent as Android would and returns the intent it starts next. */
    private fun launch(intent: Intent): Intent? {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() runs the activity through create, start, postCreate, resume and visible, as a
        // real launch would.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // The loop waits up to ten seconds of wall time because work off the main thread, such as
        // backend calls, may post its result later. Each pass runs the queued main-looper tasks,
        // checks for a started activity, then sleeps briefly to let other threads progress.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        // A timeout gives null, which the callers' `!!` turns into a test failure.
        return null
    }

    @Test
    fun pushOpensTheSplashWhichRoutesHomeToTheActivityOfTheTag() {
        TestBackend.restart()
        Host.installProviders()
        val service = Robolectric.buildService(FBMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // "gcm.n.e" = "1" makes RemoteMessage treat the bundle as a notification message.
            // "gcm.notification.tag" becomes the notification's tag, carrying the action and the
            // entity to open.
            putString("gcm.n.e", "1")
            putString("gcm.notification.tag", """{"action":"activities.show","contexts":[{"entity_type":"Activity","entity_id":"1"}]}""")
            // Without the gcm.notification prefix, title and body reach the service as data
            // entries, not as notification fields.
            putString("title", "Taller de yoga")
            putString("body", "Cambio de horario")
        }))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails whether no notification or several were posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Taller de yoga", shadowOf(notification).contentTitle)
        // The content PendingIntent's saved intent is what a tap would fire.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(GeneralSplashScreenActivity::class.java.name, tap.component?.className)

        val home = launch(tap)!!
        assertEquals(GeneralHomeActivity::class.java.name, home.component?.className)
        // Home, built from the intent the splash produced, is expected to forward to the detail.
        val detail = launch(home)!!
        assertEquals(ActivityDetailActivity::class.java.name, detail.component?.className)
        // The entity_id "1" from the tag must arrive as the idActivity extra.
        assertEquals("1", detail.getStringExtra("idActivity"))
    }
}
