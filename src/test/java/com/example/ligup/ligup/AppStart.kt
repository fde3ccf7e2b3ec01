package com.example.ligup.ligup

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.ui.components.splash.GeneralSplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README): the backend stand-in with the example seed, then the launcher
 * activity as Android starts it; each activity the app starts next is started the same way, until
 * Home. For each screen it prints the texts shown and writes target/screens/<n>-<Activity>.png.
 * Not part of the test suite (its name does not end in Test); run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "es-rCL-w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        TestBackend.restart()
        Host.installProviders()
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClassName(
            "com.example.ligup.ligup", GeneralSplashScreenActivity::class.java.name)
        var screen = 0
        // The run ends after five screens, or as soon as a screen starts no further activity.
        while (intent != null && screen < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Cleared so the wait below sees only an activity started by this screen.
            intent = null
            // Each screen gets up to 10 seconds to start the next one before the run ends.
            val end = System.currentTimeMillis() + 10_000
            while (intent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                // nextStartedActivity removes the intent from the queue, so each start is read
                // only once.
                intent = shadowOf(activity).nextStartedActivity
                Thread.sleep(50)
            }
            // Screens are numbered from 1, and that number is used in the file name.
            screen++
            show(screen, activity)
        }
    }

    private fun show(screen: Int, activity: Activity) {
        val root = activity.window.decorView
        println("== Screen $screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("   $it") }
        // createBitmap throws on a width or height of 0, for example before layout, so both are at
        // least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.path}")
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views are skipped together with their children, so only visible texts are
        // printed.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
