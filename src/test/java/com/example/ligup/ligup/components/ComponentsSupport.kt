package com.example.ligup.ligup.components

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.HttpURLConnection
import java.net.URL

/** Runs the main looper (and the backend's threads) until [until] holds, [ms] at most. */
fun idleUntil(ms: Long = 10_000, until: () -> Boolean) {
    // The deadline is wall-clock time because the backend answers on real threads, which idling
    // the paused looper does not advance. On timeout it returns quietly, so callers assert
    // afterwards.
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        // Idle first and then test, so an answer already posted to the main thread is delivered
        // before until() reads it.
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        // The short sleep lets other threads reply without a busy spin.
        Thread.sleep(20)
    }
}

/** Starts the activity of [intent] as Android would. */
fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(type, intent).setup().get()

/** Starts the screen an intent (caught from another screen) names. */
fun launch(intent: Intent): Activity {
    // The cast is not checked at run time, and intent.component must be set or !! throws.
    @Suppress("UNCHECKED_CAST")
    return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
}

/** The next screen [this] started, waiting for it. */
fun Activity.next(): Intent {
    var next: Intent? = null
    // nextStartedActivity takes the intent out of the queue. A screen started earlier and never
    // read is returned before a newer one.
    idleUntil { next = shadowOf(this).nextStartedActivity; next != null }
    return next ?: throw AssertionError("${javaClass.simpleName} started nothing (last alert: ${ShadowAlertDialog.getLatestAlertDialog()?.message()})")
}

/** The alert shown last (after [after], when given), waiting for it. */
fun alert(after: AlertDialog? = null): AlertDialog {
    // Comparing by identity with after lets a test wait for a second alert while the first is
    // still the latest one.
    idleUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== after } }
    return ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it !== after } ?: throw AssertionError("no alert")
}

fun AlertDialog.message(): String = shadowOf(this).message.toString()

fun EditText.type(text: String) = setText(text)

/** Lays a list out so its rows exist; the row view at [position]. */
fun RecyclerView.row(position: Int): View {
    // The width is exactly 1080 and the height at most 20000, so every row of a short list gets
    // bound. A row past 20000 px has no holder and fails below.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 20000)
    return findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no row $position of ${adapter?.itemCount}")
}

/** An HTTP call on the backend stand-in (what the web app or a browser would do); the answer's text. */
fun backend(path: String, method: String = "GET", body: String? = null, token: String? = null, port: Int = 8089): String {
    val c = URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection
    c.requestMethod = method
    token?.let { c.setRequestProperty("X-Auth-Token", it) }
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    // HttpURLConnection throws on inputStream for codes of 400 and up, so an error answer is read
    // from errorStream and returned as text.
    return (if (c.responseCode < 400) c.inputStream else c.errorStream).reader().readText()
}
