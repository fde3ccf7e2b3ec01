package com.example.ligup.ligup.media

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.example.ligup.ligup.R
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.bottomMenu.GeneralControlBottomMenuFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until [done] holds (10 s at most). */
fun waitFor(what: String, done: () -> Boolean) {
    // Idles the looper, then sleeps, so background work such as network calls can post results; it
    // throws after 10 s.
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Home opened for one module set (isInitial=false) with the grid menu (menuType 2), as the app opens it. */
fun openHome(vararg permissions: String): GeneralHomeActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), GeneralHomeActivity::class.java)
        .putExtra("isInitial", false).putExtra("menuType", 2)
    // Each name becomes a true boolean extra.
    permissions.forEach { intent.putExtra(it, true) }
    return Robolectric.buildActivity(GeneralHomeActivity::class.java, intent).setup().get()
}

/** The texts of the view [id] in each row the list shows. */
fun RecyclerView.texts(id: Int): List<String> {
    // A RecyclerView creates rows only when laid out, so this lays it out at 1080×4000. Rows that
    // don't fit in that height are not returned.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
}

/** Home as the splash opens it (isInitial, grid menu): its modules come from Remote Config, sections from the backend. */
fun openInitialHome(): GeneralHomeActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), GeneralHomeActivity::class.java).putExtra("menuType", 2)
    return Robolectric.buildActivity(GeneralHomeActivity::class.java, intent).setup().get()
}

/** A second of frames drawn as the device draws them, so the pager's scroll to a tapped tab ends. */
fun Activity.drawFrames() = repeat(60) {
    // 60 × 16 ms ≈ one second of frames. Each draw to a 1×1 bitmap runs a draw pass so animations
    // advance.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
}

/** Taps the entry [name] of Home's grid menu. */
fun GeneralHomeActivity.tapMenu(name: String) {
    // The most recently added menu fragment is the one on screen.
    val menu = supportFragmentManager.fragments.filterIsInstance<GeneralControlBottomMenuFragment>().last()
    val list = menu.binding.listView
    val index = list.texts(R.id.nameTextView).indexOf(name)
    // The error lists the entries the menu does show.
    if (index < 0) throw AssertionError("no menu entry $name in ${list.texts(R.id.nameTextView)}")
    list.getChildAt(index).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Loads page 2 of the list of Home's tab [tab] ([count] rows), opens the far tab [far] and comes back:
 * the titles (view [titleId]) of the re-created list once it has its [count] rows again.
 */
fun GeneralHomeActivity.titlesAfterAFarTab(list: () -> RecyclerView, titleId: Int, count: Int, tab: String, far: String): List<String> {
    // Laid out while waiting, as the device lays out each change: the loading cell asks for page 2.
    val first = list()
    // Laying out inside the wait binds the loading cell, which asks for the next page.
    waitFor("page 2") { first.texts(titleId); (first.adapter?.itemCount ?: 0) == count }
    tapMenu(far)
    drawFrames()
    tapMenu(tab)
    val again = list()
    // At least [count], since the re-created list may load further pages.
    waitFor("its page 2") { again.texts(titleId); (again.adapter?.itemCount ?: 0) >= count }
    return again.texts(titleId)
}
