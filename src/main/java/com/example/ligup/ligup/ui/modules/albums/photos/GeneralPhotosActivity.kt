/*
 * Shows an album's photos in a three-column grid, loads them page by page, and lets users who are
 * allowed to create photos add one from the camera or the gallery. On create it sets up the view
 * model's adapter and binding, observes the photo-list and photo-creation results, then requests
 * the first page. A chosen file is uploaded through AmazonUploader. On success its URL is sent to
 * setAlbumPhoto, and a good result reloads the list from page 1. The album context, the
 * permissions and the loaded photo list all live in shared static variables that this screen reads
 * and writes.
 */
package com.example.ligup.ligup.ui.modules.albums.photos

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityGeneralPhotoBinding
import com.example.ligup.ligup.domain.entities.AlbumPhotosMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.albums.photos.detail.GeneralPhotosDetailActivity
import com.example.ligup.ligup.ui.util.BaseMultimediaActivity
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.firebaseAnalyticsEvent
import com.example.ligup.ligup.ui.util.staticVariables.activityDetailRefreshData
import com.example.ligup.ligup.ui.util.staticVariables.albumEntityId
import com.example.ligup.ligup.ui.util.staticVariables.albumEntityType
import com.example.ligup.ligup.ui.util.staticVariables.albumMemory
import com.example.ligup.ligup.ui.util.staticVariables.albumPhotosMemories
import com.example.ligup.ligup.ui.util.staticVariables.albumWorldId
import com.example.ligup.ligup.ui.util.staticVariables.albumWorldName
import com.example.ligup.ligup.ui.util.staticVariables.photosPermissions
import com.example.ligup.ligup.ui.util.staticVariables.positionPhoto
import com.example.ligup.ligup.ui.util.staticVariables.userLogin
import com.example.ligup.ligup.viewModels.modules.album.photos.GeneralPhotosViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File
import java.util.Random

class GeneralPhotosActivity : BaseMultimediaActivity(), GeneralPhotosAdapter.OnClickItemListener,
    BaseMultimediaActivity.AmazonUploader.AmazonUploaderListener, BaseMultimediaActivity.FileSelectionListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before the binding is built. The activity is passed in, and it implements the
        // adapter's click listener.
        viewModel.initAdapter(this)

        binding = NActivityGeneralPhotoBinding.inflate(layoutInflater)

        binding.listView.layoutManager = GridLayoutManager(this, 3)

        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        loadButtonActions()
        observe(viewModel.albumPhotosLiveData, ::albumPhotosObserver)
        observe(viewModel.setPhotosLiveData, ::setPhotoObserver)

        // Shows the add button for any logged-in user whose photo permissions allow create, with
        // the listener on addButton. loadButtonActions adds a narrower rule for the "Activity"
        // entity type that puts the listener on the container view instead.
        if (userLogin != null && photosPermissions != null && photosPermissions != null && photosPermissions!!.create) {
            binding.addButtonView.visibility = View.VISIBLE
            binding.addButton.setOnClickListener {
                addButtonPress()
            }
        }

        request()
    }


    /*
    * Instances
    * */
    private val viewModel: GeneralPhotosViewModel by lazy {
        getViewModel()
    }
    lateinit var binding: NActivityGeneralPhotoBinding

    private fun loadButtonActions() {
        binding.reloadButton.setOnClickListener {
            reload()
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        if (userLogin != null) {
            // Only for the "Activity" entity type, and only when create permission is explicitly
            // true. A null permissions object counts as not allowed.
            if (albumEntityType == "Activity" && photosPermissions?.create == true) {
                binding.addButtonView.visibility = View.VISIBLE
                binding.addButtonView.setOnClickListener {
                    addButtonPress()
                }
            }
        }
    }

    private fun addButtonPress() {
        val alert = AlertDialog.Builder(this)
        alert.setTitle(getString(R.string.general_add_photo_title_string))
        alert.setItems(
            arrayOf(
                getString(R.string.general_add_photo_from_camera_string),
                getString(R.string.general_add_photo_from_gallery_string),
                getString(R.string.general_cancel_string)
            )
        )
        { dialogInterface, i ->
            when (i) {
                // The indices follow the order of the items array: 0 is camera, 1 is gallery, 2 is
                // cancel.
                0 -> cameraClick(this, this)
                1 -> galleryClick(this, this)
                2 -> {
                    dialogInterface.dismiss()
                }
            }
        }.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array means the permission request was interrupted, so nothing happens.
        // Only the first result is checked. When it is granted, the same camera or gallery path is
        // retried, chosen by request code.
        if (grantResults.isNotEmpty()) {
            if (grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                // 1: camera permission, 2: gallery permission
                when (requestCode) {
                    1 -> cameraClick(this, this)
                    2 -> galleryClick(this, this)
                }
            }
        }
    }


    /*
    * photo upload
    * */
    override fun fileSelected(filePath: String, namePDF: String) {
        onLoading(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
        // The upload key is the user's subdomain, then "/photos/", then a number from 1 to 999
        // (nextInt(999) gives 0–998, plus one), then "_" and the file name. For example, a roll of
        // 41 for /sdcard/a.jpg gives "<subdomain>/photos/42_a.jpg".
        BaseMultimediaActivity.AmazonUploader(
            this,
            filePath,
            "${userLogin?.customer_subdomain}/photos/" + Random().nextInt(999)
                .plus(1) + "_" + File(filePath).name,
            this
        ).execute(null)
    }

    override fun uploadError() {
        showAlertView(
            this,
            getString(R.string.general_error_string),
            getString(R.string.error_messages_server_error_string),
            "error",
            getString(R.string.general_ok_string)
        ) { _, _ -> }

        // If photos are already loaded, the status view passed to onError is null. This keeps the
        // no-data text from being shown over an existing grid after a failed upload.
        var statusView: TextView? = binding.noDataTextView
        if (albumPhotosMemories != null && albumPhotosMemories?.isNotEmpty()!!) statusView = null

        onError(binding.progressBar, statusView, binding.listView, binding.reloadButton)
    }

    override fun uploadSuccess(urlLocation: String) {
        // Any missing piece of album context is sent as an empty string rather than stopping the
        // request.
        viewModel.setAlbumPhoto(
            albumWorldName ?: "", albumWorldId ?: "",
            albumMemory?.id ?: "", albumEntityType ?: "", albumEntityId ?: "", urlLocation
        )
    }

    private fun setPhotoObserver(result: Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>>?) {
        when (result) {
            is Result.OnLoading -> binding.progressBar.visibility = View.VISIBLE
            is Result.OnSuccess -> {
                // A response with error=false reloads from page 1 so the new photo appears. It
                // also logs the analytics event and sets the shared refresh marker to "albums".
                if (result.value != null && !result.value.error) {
                    reload()
                    // Firebase log
                    firebaseAnalyticsEvent(this, "activity_album_photo_created")
                    activityDetailRefreshData = "albums"
                    onSuccess(
                        binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton
                    )
                } else {
                    // A response that is null or has its error flag set is shown as no data, not
                    // as an error.
                    onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                }
            }
            is Result.OnError -> onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            else -> onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
        }
    }

    /**
     * Moves to the next page before requesting it. albumPhotosObserver then appends the results
     * instead of replacing the list.
     */
    override fun loadMoreData() {
        viewModel.page++
        request()
    }

    override fun click(position: Int) {
        // The tapped position is passed only through the shared positionPhoto variable. The intent
        // carries no extras.
        positionPhoto = position

        val intent = Intent(this, GeneralPhotosDetailActivity::class.java)
        startActivity(intent)
    }


    private fun reload() {
        // Going back to page 1 makes albumPhotosObserver replace the list instead of appending to
        // it.
        viewModel.page = 1
        request()
    }

    /*
    * request
    * */
    fun request() {
        viewModel.getAlbumPhotos(
            albumWorldName ?: "",
            albumWorldId ?: "",
            albumMemory?.id ?: "",
            albumEntityType ?: ""
        )
    }

    private fun albumPhotosObserver(result: Result<GeneralHeaderMemory<List<AlbumPhotosMemory>>>?) {
        when (result) {
            is Result.OnLoading -> {
                // The spinner is shown only for the first page, so loading more pages does not
                // cover the grid.
                if (viewModel.page == 1) binding.progressBar.visibility = View.VISIBLE
            }
            is Result.OnSuccess -> {
                if (result.value != null && !result.value.error && result.value.data != null && result.value.data.isNotEmpty()) {

                    // Page 1 replaces the shared list. Later pages copy the existing list and add
                    // the new items, so 30 loaded plus 30 new gives 60. If the shared list is null
                    // on a later page, the result stays null.
                    albumPhotosMemories = if (viewModel.page == 1) {
                        result.value.data
                    } else {
                        albumPhotosMemories?.toMutableList()?.apply {
                            addAll(result.value.data)
                        }
                    }

                    // The view model gets only this page's response, not the merged list.
                    viewModel.updateAlbumPhotos(result.value)
                    onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                } else {
                    // An empty, failed or null page goes to onNoData. This includes a later page
                    // that runs past the end of the album.
                    onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                }
            }
            is Result.OnError -> onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            else -> onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
        }
    }
}
