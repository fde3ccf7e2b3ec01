package com.example.ligup.ligup.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.testutil.awaitResult
import com.example.ligup.ligup.testutil.success
import com.example.ligup.ligup.ui.modules.activities.detail.ActivityDetailActivity
import com.example.ligup.ligup.ui.util.customViews.TabsPagerAdapter
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.HttpURLConnection
import java.net.URL

/** Runs the main looper (and the backend's threads) for [ms], or until [until] holds. */
fun idle(ms: Long = 3000, until: () -> Boolean = { false }) {
    // The deadline is wall-clock time, so background threads keep working between drains.
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // The condition is checked after each drain. With the default condition the call always
        // runs the full [ms].
        if (until()) return
        // 3000 ms allows at most about 150 passes.
        Thread.sleep(20)
    }
}

/** The answer of a use case started on a fresh live data. */
fun <T> call(start: (MutableLiveData<Result<GeneralHeaderMemory<T>>>) -> Unit): GeneralHeaderMemory<T> {
    val liveData = MutableLiveData<Result<GeneralHeaderMemory<T>>>()
    start(liveData)
    return liveData.awaitResult().success()
}

/** Logs cmunoz (supervisor) in through the app's login use case, as the login screen does. */
fun loginSupervisor(): UserMemory {
    val user = call<UserMemory> {
        GlobalContext.get().get<GeneralUseCases>().getUserLoginUseCase(it, """{"username":"cmunoz","password":"ligup123"}""")
    }.data!!
    // Stored as the app's logged-in user, which later screens read.
    setUserLogin(user)
    return user
}

/** Lays a recycler view out so its holders exist, and returns the item view at [position]. */
fun RecyclerView.row(position: Int): View {
    // A fixed 1080 px width and up to 20000 px of height make holders exist for every row that
    // fits. A row below that height has no holder, and the !! fails.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 20000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Waits until a recycler view has at least [count] rows. */
fun RecyclerView.awaitRows(count: Int = 1): RecyclerView {
    idle(10_000) { (adapter?.itemCount ?: 0) >= count }
    return this
}

/** The fragment of type [T] hosted (directly or as a child) by [activity]. */
inline fun <reified T : Fragment> fragmentOf(activity: FragmentActivity): T {
    // Fragments attach asynchronously, hence the wait. The lookup is repeated so that a timeout
    // gives a named AssertionError rather than null.
    idle(10_000) { findFragment(activity.supportFragmentManager.fragments, T::class.java) != null }
    return findFragment(activity.supportFragmentManager.fragments, T::class.java)
        ?: throw AssertionError("no ${T::class.java.simpleName} in ${activity.javaClass.simpleName}")
}

/**
 * Depth first: a fragment's children are searched before its next sibling, and the first match
 * wins.
 */
fun <T : Fragment> findFragment(fragments: List<Fragment>, type: Class<T>): T? =
    fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else findFragment(it.childFragmentManager.fragments, type) }

/** The next screen the activity started, waiting for it. */
fun Activity.awaitNextStarted(): Intent {
    var next: Intent? = null
    // The shadow hands out each started intent once, so it is kept in next; a second call would
    // see the start after it.
    idle(10_000) { next = shadowOf(this).nextStartedActivity; next != null }
    return next ?: throw AssertionError("${javaClass.simpleName} started nothing")
}

/** The message of the latest alert, waiting for one. */
fun awaitAlertMessage(): String {
    idle(10_000) { ShadowAlertDialog.getLatestAlertDialog() != null }
    // If an earlier alert exists, the wait ends at once. The caller relies on the new alert
    // already being the latest one.
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
}

/** A GET on the backend stand-in's HTTP API (what the web app would read). */
fun backendGet(path: String, token: String? = "tok-carolina-0001"): String {
    val c = URL("http://127.0.0.1:8089$path").openConnection() as HttpURLConnection
    // A null token sends no auth header, for public reads.
    token?.let { c.setRequestProperty("X-Auth-Token", it) }
    // A 4xx or 5xx status makes inputStream throw, which fails the test.
    return c.inputStream.reader().readText()
}

/** Location permission granted and a GPS fix near the yoga workshop, as a device outdoors has. */
fun givePosition() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    // Stamped with the current time so the fix is not stale.
    shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER,
        Location(LocationManager.GPS_PROVIDER).apply { latitude = -33.4569; longitude = -70.5970; time = System.currentTimeMillis() })
}

/** The activity detail opened as the list opens it, once its tabs are built. */
fun detail(id: String, isAdmin: Boolean): ActivityDetailActivity {
    val intent = Intent().putExtra("idActivity", id).putExtra("isAdmin", isAdmin)
    val screen = Robolectric.buildActivity(ActivityDetailActivity::class.java, intent).setup().get()
    // setup() returns before the tabs exist. They are ready once the pager adapter has pages.
    idle(10_000) { (screen.binding.viewPager.adapter?.count ?: 0) > 0 }
    return screen
}

/** The tabs' pages (Robolectric's TabHost keeps the tab views to itself, the pager has the pages). */
fun pages(screen: ActivityDetailActivity): List<Class<*>> {
    val pager = screen.binding.viewPager.adapter as TabsPagerAdapter
    // The list follows pager order, which show relies on.
    return (0 until pager.count).map { pager.getItem(it).javaClass }
}

/** Swipes to the tab holding a page of that type. */
fun show(screen: ActivityDetailActivity, page: Class<*>) {
    // A page the screen lacks gives -1 here.
    screen.binding.viewPager.currentItem = pages(screen).indexOf(page)
    // Lets the selected page's fragment attach before it is looked up.
    idle(500)
}
