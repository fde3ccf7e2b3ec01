/*
 * Robolectric tests of Home's videos tab, which appears only when the videosPermissions Remote
 * Config value is set before Home opens from the splash. One test checks the public videos and the
 * embed that each row's web view loads. The other pages through seeded videos, visits a far tab,
 * and checks that the re-created list restarts from the first video without duplicates.
 */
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
import com.google.gson.JsonObject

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
        // This is set before openInitialHome, because Home reads its modules from Remote Config
        // when it opens.
        remoteConfig("videosPermissions", "true")
        val home = openInitialHome()
        home.tapMenu("Videos")
        val list = home.supportFragmentManager.fragments.filterIsInstance<FragmentGeneralVideos>().single().binding.listView
        waitFor("videos") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Resumen clase de yoga", "Goles de la fecha 1"), list.texts(R.id.titleTextView))
        val player = list.getChildAt(0).findViewById<WebView>(R.id.webView)
        // Each row loads its player HTML into its own WebView, and the first video's embed carries
        // id abc123.
        assertTrue(shadowOf(player).lastLoadDataWithBaseURL.data.contains("https://www.youtube.com/embed/abc123"))
    }

    /** With page 2 loaded, a far tab and back re-create the list: it starts again from the first video, each once. */
    @Test
    fun videosTabStartsAgainFromPage1AfterAFarTab() {
        // Ten public youtube videos with ids 100 to 109 bring the list to 2 + 10 = 12 rows, so a
        // second page is loaded.
        TestBackend.restart { seed ->
            repeat(10) { i ->
                seed.getAsJsonArray("videos").add(JsonObject().apply {
                    addProperty("id", "${100 + i}"); addProperty("customer_id", "67"); addProperty("name", "Video $i")
                    addProperty("video_id", "v$i"); addProperty("type", "youtube"); addProperty("public", "1")
                })
            }
        }
        remoteConfig("videosPermissions", "true")
        val home = openInitialHome()
        home.tapMenu("Videos")
        val titles = home.titlesAfterAFarTab({ home.supportFragmentManager.fragments.filterIsInstance<FragmentGeneralVideos>().single().binding.listView },
            R.id.titleTextView, 12, "Videos", "Noticias")
        assertEquals("Resumen clase de yoga", titles.first())
        // 12 distinct titles show that no video was listed twice.
        assertEquals(12, titles.distinct().size)
    }
}
