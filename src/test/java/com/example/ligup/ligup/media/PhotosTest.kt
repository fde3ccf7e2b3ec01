/*
 * Exercises the album photo screens under Robolectric against a test backend that each test
 * restarts itself, one of them with ten extra photos. Each test first sets the global album fields
 * that opening an album normally fills in, then builds the photos grid over album 1 of activity 1.
 * The tests cover four behaviours: uploading a gallery photo, which needs the splash sync, a
 * logged user and the photo permission; paging from the grid's loading cell; opening the detail
 * pager on the tapped photo; and sharing that photo. Logged user, permission and Koin are reset
 * after each test.
 */
package com.example.ligup.ligup.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.domain.entities.AlbumMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.PermissionMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.testutil.awaitResult
import com.example.ligup.ligup.testutil.success
import com.example.ligup.ligup.ui.components.splash.GeneralSplashScreenActivity
import com.example.ligup.ligup.ui.modules.albums.photos.GeneralPhotosActivity
import com.example.ligup.ligup.ui.modules.albums.photos.detail.GeneralPhotosDetailActivity
import com.example.ligup.ligup.ui.util.staticVariables.albumEntityId
import com.example.ligup.ligup.ui.util.staticVariables.albumEntityType
import com.example.ligup.ligup.ui.util.staticVariables.albumMemory
import com.example.ligup.ligup.ui.util.staticVariables.albumPhotosMemories
import com.example.ligup.ligup.ui.util.staticVariables.albumWorldId
import com.example.ligup.ligup.ui.util.staticVariables.albumWorldName
import com.example.ligup.ligup.ui.util.staticVariables.photosPermissions
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotosTest {

    @Before
    fun setUp() {
        // The backend is not restarted here; each test restarts it, one of them with its own seed.
        Host.installProviders()
    }

    @After
    fun tearDown() {
        // The logged user and the photo permission are global, so they are cleared to keep them
        // from reaching the next test.
        setUserLogin(null)
        photosPermissions = null
        stopKoin()
    }

    /** What a tap on album [id] of activity 1's photos tab stores before it opens the photos. */
    private fun openAlbumOfActivity1(id: String): GeneralPhotosActivity {
        // Only the album id varies; the other fields are fixed for activity 1.
        albumMemory = AlbumMemory(id, "67", "Activity", "1", null, "activities", null, null, null, null)
        // These globals name the world and entity the photos screen loads against.
        albumWorldName = "activities"; albumWorldId = "1"; albumEntityType = "Activity"; albumEntityId = "1"
        // `setup()` takes the activity through create, start and resume, which triggers the first
        // page load.
        return Robolectric.buildActivity(GeneralPhotosActivity::class.java).setup().get()
    }

    private fun logIn() {
        val live = MutableLiveData<Result<GeneralHeaderMemory<UserMemory>>>()
        GlobalContext.get().get<GeneralUseCases>().getUserLoginUseCase(live, """{"username":"cmunoz","password":"ligup123"}""")
        // Logging in sets the user the upload path needs.
        setUserLogin(live.awaitResult().success().data)
    }

    private val GeneralPhotosActivity.grid: RecyclerView get() = binding.listView

    /** The album's photos fill the grid; a logged user with the photo permission adds one from the gallery. */
    @Test
    fun photosGridShowsTheAlbumAndAddsAnUploadedPhoto() {
        TestBackend.restart()
        // The splash's device sync brings the upload keys ("aws.key", "aws.secret") from the backend.
        val splash = Robolectric.buildActivity(GeneralSplashScreenActivity::class.java).setup().get()
        // When the splash starts its next activity, its device sync has finished.
        waitFor("the splash to open Home") { shadowOf(splash).peekNextStartedActivity() != null }
        logIn()
        // ActivityDetailActivity keeps the activity's "activities.photos" permission here.
        photosPermissions = PermissionMemory("activities.photos", "activities.photos", true, true, true, false)
        val photos = openAlbumOfActivity1("1")
        waitFor("photos") { (photos.grid.adapter?.itemCount ?: 0) > 0 }
        // The default seed holds two photos for album 1.
        assertEquals(2, photos.grid.adapter!!.itemCount)

        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        photos.binding.addButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        val pick = shadowOf(photos).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(photos).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        // The new photo is added to the grid once its upload completes: 2 + 1 = 3.
        waitFor("the new photo") { photos.grid.adapter!!.itemCount == 3 }
        val added = albumPhotosMemories!!.last().file!!
        // New album photos get keys under "ligup/photos/", unlike the participant path used for
        // profile photos.
        assertTrue(added, added.matches(Regex("ligup/photos/\\d+_Image-\\d+\\.jpg")))
    }

    /** Pages of 10: the loading cell of page 1 asks for page 2, which is appended without a loading cell. */
    @Test
    fun photosGridLoadsTheNextPageFromItsLoadingCell() {
        TestBackend.restart { seed ->
            repeat(10) { i ->
                seed.getAsJsonArray("photos").add(JsonObject().apply {
                    // Ten more photos in album 1 make 12 in total: page 1 holds 10, page 2 holds
                    // 2.
                    addProperty("id", "${100 + i}"); addProperty("album_id", "1"); addProperty("file", "albums/1/extra$i.jpg")
                })
            }
        }
        val photos = openAlbumOfActivity1("1")
        // Page 2 may come while the screen starts (its window lays the loading cell out), or once the grid is laid out here.
        waitFor("page 1") { (photos.grid.adapter?.itemCount ?: 0) > 0 }
        // Reading the grid's cells lays it out, which binds the loading cell that asks for page 2.
        photos.grid.texts(0)
        // 10 from page 1 plus 2 from page 2 give 12, with no loading cell left.
        waitFor("page 2") { photos.grid.adapter!!.itemCount == 12 }
        assertEquals(12, albumPhotosMemories!!.size)
        // Page 2 is appended in seed order, so the last entry is the tenth extra photo.
        assertEquals("albums/1/extra9.jpg", albumPhotosMemories!!.last().file)
    }

    /** A tapped photo opens the pager on it; share sends that photo's image through the share sheet. */
    @Test
    fun photoDetailOpensOnTheTappedPhotoAndSharesIt() {
        TestBackend.restart()
        val photos = openAlbumOfActivity1("1")
        waitFor("photos") { (photos.grid.adapter?.itemCount ?: 0) == 2 }
        // Reading the cells lays the grid out, so child views exist to be clicked.
        photos.grid.texts(0)
        // Child 1 is the second photo, so the pager must open on index 1.
        photos.grid.getChildAt(1).performClick()
        val open = shadowOf(photos).nextStartedActivity
        assertEquals(GeneralPhotosDetailActivity::class.java.name, open.component?.className)

        // The detail is built with the exact Intent the grid started, so it gets the same extras.
        val controller = Robolectric.buildActivity(GeneralPhotosDetailActivity::class.java, open).setup()
        val detail = controller.get()
        waitFor("pages") { detail.binding.viewPager.adapter?.count == 2 }
        // Turned sideways, the pager stays on the tapped photo.
        controller.configurationChange(Configuration(detail.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertEquals(1, controller.get().binding.viewPager.currentItem)
        detail.binding.shareButton.performClick()
        // Sharing goes through a chooser that wraps the actual send Intent.
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The send Intent must carry the photo as a stream Uri.
        assertNotNull(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
