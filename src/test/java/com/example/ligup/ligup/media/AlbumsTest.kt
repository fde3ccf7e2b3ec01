/*
 * Robolectric test of Home's gallery tab against the backend, which is restarted from its seed for
 * each test. It opens Home with only the gallery module, waits for the album list, and checks that
 * a tap stores the album globally and starts the photos screen.
 */
package com.example.ligup.ligup.media

import com.example.ligup.ligup.R
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.ui.modules.albums.FragmentGeneralAlbums
import com.example.ligup.ligup.ui.modules.albums.photos.GeneralPhotosActivity
import com.example.ligup.ligup.ui.util.staticVariables.albumMemory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumsTest {

    @Before
    fun setUp() {
        // Restores the app's static fields and creates the Firebase and Picasso providers before
        // any screen opens.
        Host.installProviders()
        TestBackend.restart()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Home's gallery tab lists the albums of the remote albumHome world; a tap opens its photos. */
    @Test
    fun homeGalleryListsAlbumsAndOpensPhotos() {
        val home = openHome("galleryPermissions")
        val albums = home.supportFragmentManager.fragments.filterIsInstance<FragmentGeneralAlbums>().single()
        val list = albums.binding.listView
        // The album list loads asynchronously, so the main looper runs until the adapter has rows.
        waitFor("albums") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Galería del club"), list.texts(R.id.titleTextView))

        list.getChildAt(0).performClick()
        // The tap stores the chosen album in the global albumMemory, and "4" is the id it must
        // hold.
        assertEquals("4", albumMemory?.id)
        assertEquals(GeneralPhotosActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
