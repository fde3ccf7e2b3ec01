/*
 * Robolectric tests of the section tabs that Home builds from the backend's sections when opened
 * the way the splash opens it. The tabs appear only after the sections load, so each test retries
 * tapping a menu entry until it exists. They check a section with children, one with a body and
 * one with a link.
 */
package com.example.ligup.ligup.media

import android.content.Intent
import com.example.ligup.ligup.R
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.ui.modules.sections.FragmentGeneralSections
import com.example.ligup.ligup.ui.modules.sections.sub_sections.GeneralSubSectionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SectionsTest {

    @Before
    fun setUp() {
        Host.installProviders()
        TestBackend.restart()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Finds the section fragment by its section's title; single fails if none or several match.
     */
    private fun sectionTab(home: com.example.ligup.ligup.ui.GeneralHomeActivity, title: String) =
        home.supportFragmentManager.fragments.filterIsInstance<FragmentGeneralSections>().single { it.sectionMemory.title == title }

    /** Home adds a tab per remote section; a section with children lists them and a tap opens the sub-section. */
    @Test
    fun sectionTabListsSubSectionsAndOpensOne() {
        val home = openInitialHome()
        // tapMenu throws when the entry is missing. runCatching turns that into false, so waitFor
        // keeps idling until the sections have arrived.
        waitFor("the sections") { runCatching { home.tapMenu("Contacto") }.isSuccess }
        val list = sectionTab(home, "Contacto").binding.listView
        assertEquals(listOf("Horarios de atención"), list.texts(R.id.nameTextView))

        list.getChildAt(0).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(GeneralSubSectionsActivity::class.java.name, open.component?.className)
        // The activity is built from the recorded intent to check its title and the body loaded
        // into its web view.
        val sub = Robolectric.buildActivity(GeneralSubSectionsActivity::class.java, open).setup().get()
        assertEquals("Horarios de atención", sub.binding.titleTextView.text.toString())
        assertTrue(shadowOf(sub.binding.webView).lastLoadDataWithBaseURL.data.contains("Lunes a viernes"))
    }

    /** A section without children shows its body; one with an href opens the browser instead of a tab. */
    @Test
    fun sectionsShowTheirBodyOrOpenTheirLink() {
        val home = openInitialHome()
        waitFor("the sections") { runCatching { home.tapMenu("Quiénes somos") }.isSuccess }
        assertTrue(shadowOf(sectionTab(home, "Quiénes somos").binding.webView).lastLoadDataWithBaseURL.data.contains("desde 1998"))

        // The shown page is recorded to prove that the link entry doesn't switch tabs.
        val shown = home.binding.viewPager.currentItem
        home.tapMenu("Sitio web")
        val browser = shadowOf(home).nextStartedActivity
        // The browser is chosen through a selector intent whose only category is
        // CATEGORY_APP_BROWSER.
        assertEquals(Intent.CATEGORY_APP_BROWSER, browser.selector!!.categories.single())
        // The section's href is the backend's address on port 8089.
        assertEquals("http://127.0.0.1:8089/", browser.dataString)
        assertEquals(shown, home.binding.viewPager.currentItem)
    }
}
