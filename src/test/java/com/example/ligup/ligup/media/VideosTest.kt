package com.example.ligup.ligup.media

import com.example.ligup.ligup.R
import com.example.ligup.ligup.testutil.remoteConfig
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.ui.modules.videos.FragmentGeneralVideos
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView

@RunWith(RobolectricTestRunner::class)
class VideosTest {

    @Before
    fun setUp() {
        Host.installProviders()
        TestBackend.restart()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Home's videos tab (Remote Config videosPermissions) lists the public videos, each playing its embed. */
    @Test
    fun videosTabListsPublicVideosWithTheirPlayer() {
        remoteConfig("videosPermissions", "true")
        val home = openInitialHome()
        home.tapMenu("Videos")
        val list = home.supportFragmentManager.fragments.filterIsInstance<FragmentGeneralVideos>().single().binding.listView
        waitFor("videos") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Resumen clase de yoga", "Goles de la fecha 1"), list.texts(R.id.titleTextView))
        val player = list.getChildAt(0).findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(player).lastLoadDataWithBaseURL.data.contains("https://www.youtube.com/embed/abc123"))
    }
}
