package com.example.ligup.ligup.testutil

import android.os.Looper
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
        server?.stop()
        if (change == null) {
            server = BackendServer.start(8089, "seed.json")
            return
        }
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
    private val stateHolders = listOf(
        "com.example.ligup.ligup.ui.util.staticVariables.GeneralStaticVariablesKt",
        "com.example.ligup.ligup.ui.util.staticVariables.ComplexStaticViablesKt",
        "com.example.ligup.ligup.generalUtil.SingletonUtil"
    ).flatMap { name ->
        Class.forName(name).declaredFields.filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
    }.onEach { it.isAccessible = true }
    private val initialState = stateHolders.map { it.get(null) }

    fun installProviders() {
        stateHolders.forEachIndexed { i, field -> field.set(null, initialState[i]) }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.example.ligup.ligup.firebaseinitprovider")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.example.ligup.ligup.com.squareup.picasso")
    }
}

/** Runs the main looper until the live data holds something other than loading (10 s at most). */
fun <T> LiveData<Result<T>>.awaitResult(): Result<T> {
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
