package com.example.ligup.ligup.championships

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.robolectric.RuntimeEnvironment
import com.example.ligup.ligup.ui.GeneralHomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the screen tests of the championship and complex areas share: start, wait, read, click. */
object Screens {

    /** Home opened for one module set, as the module screens open it (isInitial false). */
    fun homeIntent(vararg permissions: String, menuType: Int = 2): Intent =
        Intent(RuntimeEnvironment.getApplication(), GeneralHomeActivity::class.java)
            .putExtra("isInitial", false).putExtra("menuType", menuType)
            .apply { permissions.forEach { putExtra(it, true) } }

    /**
     * setClass overwrites the intent's component, so an intent taken from next() always builds
     * [type].
     */
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

    /** Runs the main looper until [ready] holds (10 s at most). */
    fun waitUntil(what: String, ready: () -> Boolean) {
        // This is measured on the wall clock. Each pass runs the main looper before checking, then
        // sleeps 20 ms so work on other threads can move forward.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ready()) return
            Thread.sleep(20)
        }
        throw AssertionError("not within 10 s: $what")
    }

    /** The texts of every TextView (buttons included) under the view. */
    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    fun Activity.texts(): List<String> = window.decorView.texts()

    /** Waits until the screen shows [text] somewhere. */
    fun Activity.awaitText(text: String) = waitUntil("\"$text\" on ${javaClass.simpleName}; shown: ${texts()}") { texts().contains(text) }

    /** The row of a list under [root] that shows [text], once it is there. */
    fun rowWith(root: View, text: String): View {
        var row: View? = null
        waitUntil("a row with \"$text\"") {
            // Only children that are attached are searched, so a row scrolled out of its list is
            // not found.
            row = root.lists().flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .firstOrNull { it.texts().contains(text) }
            row != null
        }
        return row!!
    }

    fun Activity.clickRow(text: String) {
        // The idle runs the click's posted work before the caller reads the next started screen.
        rowWith(window.decorView, text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.lists(): List<RecyclerView> = when (this) {
        is RecyclerView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).lists() }
        else -> emptyList()
    }

    /** Brings the page of type [T] of the pager to the front (as a tab or menu click does). */
    inline fun <reified T : Fragment> showPage(pager: ViewPager) {
        // Throws ClassCastException for any other kind of adapter. getItem creates a new fragment
        // for each page it tests.
        val adapter = pager.adapter as FragmentStatePagerAdapter
        // Throws NoSuchElementException if no page is a [T].
        pager.currentItem = (0 until adapter.count).first { adapter.getItem(it) is T }
        shadowOf(Looper.getMainLooper()).idle()
    }

    inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** The next screen the activity started, checked by class. */
    fun Activity.next(type: Class<out Activity>): Intent {
        // Reading nextStartedActivity removes it from the queue, so a second call gives the screen
        // started after it.
        val intent = shadowOf(this).nextStartedActivity
        if (intent?.component?.className != type.name) throw AssertionError("expected ${type.simpleName}, started $intent")
        return intent
    }
}
