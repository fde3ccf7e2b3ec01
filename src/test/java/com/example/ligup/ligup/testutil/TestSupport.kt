package com.example.ligup.ligup.testutil

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import com.example.ligup.ligup.generalUtil.Result
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.io.File
import java.lang.reflect.Modifier

/**
 * The backend stand-in on the port of the app's `endpoint` setting, started afresh from the
 * example seed for each test class that asks for it.
 */
object TestBackend {
    private var server: BackendServer? = null

    /** Starts it from the example seed, after [change] (if given) has edited that seed. */
    fun restart(change: ((JsonObject) -> Unit)? = null) {
        // The old server must release port 8089 before a new one binds it.
        server?.stop()
        if (change == null) {
            server = BackendServer.start(8089, "seed.json")
            return
        }
        // The seed is edited in memory and written to a temporary file, because the server takes
        // the seed as a file.
        val seed = javaClass.classLoader!!.getResourceAsStream("seed.json")!!.reader().use {
            JsonParser.parseReader(it).asJsonObject
        }
        change(seed)
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        server = BackendServer.start(8089, file.toPath())
    }

    /** The backend stops answering: the app's requests fail to connect. */
    fun stop() {
        server?.stop()
        server = null
    }
}

/**
 * What Android does before any screen runs: the app starts in a new process, so its static state
 * starts empty (Robolectric keeps one class loader, so tests restore it), and the content
 * providers of the merged manifest (Firebase, Picasso) are created (Robolectric leaves them out).
 */
object Host {
    /**
     * Only static non-final fields; each is set back on every installProviders call.
     */
    private val stateHolders = listOf(
        "com.example.ligup.ligup.ui.util.staticVariables.GeneralStaticVariablesKt",
        "com.example.ligup.ligup.ui.util.staticVariables.ComplexStaticViablesKt",
        "com.example.ligup.ligup.generalUtil.SingletonUtil"
    ).flatMap { name ->
        Class.forName(name).declaredFields.filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
    }.onEach { it.isAccessible = true }
    /**
     * Captured when Host is first used, so that first use must come before any screen runs.
     */
    private val initialState = stateHolders.map { it.get(null) }

    fun installProviders() {
        stateHolders.forEachIndexed { i, field -> field.set(null, initialState[i]) }
        // The authorities must match those of the merged manifest, the applicationId followed by
        // each provider's suffix.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.example.ligup.ligup.firebaseinitprovider")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.example.ligup.ligup.com.squareup.picasso")
    }
}

/** Runs the main looper until the live data holds something other than loading (10 s at most). */
fun <T> LiveData<Result<T>>.awaitResult(): Result<T> {
    // Requests answer on other threads, so waiting is by wall clock while the main looper is idled
    // each round.
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        val value = value
        if (value != null && value !is Result.OnLoading) return value
        Thread.sleep(20)
    }
    throw AssertionError("no result within 10 s")
}

/** The value of a successful result, or a failure naming what came instead. */
fun <T> Result<T>.success(): T =
    (this as? Result.OnSuccess)?.value ?: throw AssertionError("expected OnSuccess, got $this")

/** Sets a Remote Config value as the console would (the stand-in keeps the activated values in `values`). */
fun remoteConfig(key: String, value: String) {
    @Suppress("UNCHECKED_CAST")
    (FirebaseRemoteConfig::class.java.getDeclaredField("values").apply { isAccessible = true }
        .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>)[key] = value
}

/**
 * A finger's tap on the middle of [view] as the screen gives it: to the root of the view's window,
 * at that point, so whatever is laid out on top there gets it. [view] must be laid out on screen.
 */
fun tap(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val root = view.rootView
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    // A view off screen or of zero size would take no touch, so that fails here instead.
    if (!view.isShown || view.width == 0 || view.height == 0 || x >= root.width || y >= root.height)
        throw AssertionError("not on screen: $view at (${at[0]}, ${at[1]}) ${view.width}x${view.height} in ${root.width}x${root.height}")
    val time = SystemClock.uptimeMillis()
    // One DOWN and one UP at the same time and point make a click with no long press.
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        MotionEvent.obtain(time, time, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types [rut] into a RUT field written the way the example of the field's hint is (as a user copying it does). */
fun EditText.typeRutAsHinted(rut: String) {
    // Hint "Ej: 12.345.678-9" with rut "98765432-1" gives "98.765.432-1". Extra digits are
    // dropped; with too few, the hint's own characters stay.
    val digits = rut.filter { it.isLetterOrDigit() }.iterator()
    setText(hint?.split(' ')?.last().orEmpty().map { if (it.isLetterOrDigit() && digits.hasNext()) digits.next() else it }.joinToString(""))
}
