package com.example.ligup.ligup.testutil

import android.os.Looper
import androidx.lifecycle.LiveData
import com.example.ligup.ligup.generalUtil.Result
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The backend stand-in on the port of the app's `endpoint` setting, started afresh from the
 * example seed for each test class that asks for it.
 */
object TestBackend {
    private var server: BackendServer? = null

    fun restart() {
        server?.stop()
        server = BackendServer.start(8089, "seed.json")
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
