/*
 * Lets a subclass pick an image from the camera or gallery, or a PDF document, and hands a local
 * file path to a listener; it also switches between loading, error, empty and content views and
 * offers an S3 upload task. Each click method stores the listener, checks or requests permission
 * where needed, and launches an intent with request code 1 (camera), 2 (gallery) or 3 (document).
 * The same codes route onRequestPermissionsResult back to the opener and onActivityResult to the
 * matching result handler. Images are saved as JPEG files in a private app directory and documents
 * are copied into the cache directory before the path reaches FileSelectionListener.
 * AmazonUploader is independent of this flow: it uploads a file in the background and reports the
 * outcome on the main thread.
 */
package com.example.ligup.ligup.ui.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.StrictMode
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.services.s3.AmazonS3Client
import com.example.ligup.ligup.R
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.readystatesoftware.simpl3r.Uploader

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Random

open class BaseMultimediaActivity : AppCompatActivity() {

    /**
     * Assigned only by documentClick and read when a code-3 result arrives, so a document result
     * must follow documentClick on this instance.
     */
    lateinit var context: Activity
    /**
     * Lateinit: each click method assigns it before launching, so a result arriving before any
     * click would throw UninitializedPropertyAccessException.
     */
    private lateinit var fileSelectionListener: FileSelectionListener

    /**
     * Each of the four state methods makes exactly one view visible and hides the other three.
     * Null views are skipped, so callers may pass only the views they have.
     */
    protected fun onLoading(
        progressBar: View?,
        noDataLabel: View?,
        dataView: View?,
        reloadButton: View?,)
    {
        noDataLabel?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        dataView?.visibility = View.GONE
        reloadButton?.visibility = View.GONE
    }

    protected fun onError(
        progressBar: View?,
        noDataLabel: View?,
        dataView: View?,
        reloadButton: View?,)
    {
        noDataLabel?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        dataView?.visibility = View.GONE
        reloadButton?.visibility = View.VISIBLE

    }
    protected fun onNoData(
        progressBar: View?,
        noDataLabel: View?,
        dataView: View?,
        reloadButton: View?,)
    {
        noDataLabel?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        dataView?.visibility = View.GONE
        reloadButton?.visibility = View.GONE

    }
    protected fun onSuccess(
        progressBar: View?,
        noDataLabel: View?,
        dataView: View?,
        reloadButton: View?,)
    {
        noDataLabel?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        dataView?.visibility = View.VISIBLE
        reloadButton?.visibility = View.GONE

    }

    /**
     * After the user grants permission, code 1 reopens the camera and code 2 the gallery. Only the
     * first result is checked, which for the camera request is CAMERA. A denial or an empty array
     * (interrupted dialog) does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
            when (requestCode) {
                1 -> openCamera()
                2 -> openGallery()

            }

        }

    }

    /**
     * Compares against -1 (PERMISSION_DENIED), so any other value counts as granted. Permission is
     * checked and requested on the passed activity, but the camera intent is started from this
     * activity.
     */
    fun cameraClick(context: Activity, listener: FileSelectionListener){
        fileSelectionListener = listener
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != -1) {
            openCamera()
        } else {
            ActivityCompat.requestPermissions(
                context, arrayOf(
                    Manifest.permission.CAMERA, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 1
            )
        }
    }

    private fun openCamera(){
        val builder = StrictMode.VmPolicy.Builder()
        // Installs a VM policy built with no options, which replaces any VM policy set earlier.
        StrictMode.setVmPolicy(builder.build())
        // With no output URI, the camera returns only a small bitmap in the "data" extra, which
        // cameraResult reads.
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(cameraIntent, 1)
    }

    fun galleryClick(context: Activity, listener: FileSelectionListener) {
        fileSelectionListener = listener

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openGallery()
        } else {
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 2)
        }
    }

    private fun openGallery() {
        // Picking is limited to images, and the result comes back under code 2.
        val pickIntent = Intent(Intent.ACTION_PICK)
        pickIntent.type = "image/*"
        startActivityForResult(pickIntent, 2)
    }

    fun documentClick(context: Activity, listener: FileSelectionListener) {
        fileSelectionListener = listener
        this.context = context
        // Failure to start the picker, for example when no app handles ACTION_OPEN_DOCUMENT, shows
        // an alert instead of crashing. No permission is requested for documents.
        try {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "application/pdf"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(intent, 3)
        } catch (t: Throwable) {
            showAlertView(
                context,
                context.getString(R.string.general_error_string),
                context.getString(R.string.metaform_no_archives_manager_error_string),
                "error",
                context.getString(R.string.general_ok_string),
                { _, _ -> }
            )
        }
    }

    private fun cameraResult(data: Intent?) {
        // The safe cast yields null when extras are missing or hold no bitmap, and then nothing is
        // reported.
        val thumbnail = data?.extras?.get("data") as? Bitmap
        if (thumbnail != null) {
            fileSelectionListener.fileSelected(storeImage(thumbnail), "")
        }
    }

    private fun galleryResult(data: Bitmap) {
        fileSelectionListener.fileSelected(storeImage(data), "")
    }

    private fun fileResult(path: String, namePDF: String) {
        fileSelectionListener.fileSelected(path, namePDF)
    }

    private fun storeImage(image: Bitmap): String {
        val pictureFile = ContextWrapper(applicationContext).getDir("profile", Context.MODE_PRIVATE)
        pictureFile.mkdirs()
        // The name is Image- plus a number from 0 to 9999, for example Image-4821.jpg. A file with
        // the same name is overwritten.
        val pictureFile2 = File(pictureFile, "Image" + "-" + Random().nextInt(10000) + ".jpg")
        val fos = FileOutputStream(pictureFile2)
        val newImage = scaleDown(image, 512F, true)
        newImage?.compress(Bitmap.CompressFormat.JPEG, 90, fos)
        fos.flush()
        fos.close()
        newImage?.recycle()
        return pictureFile2.absolutePath
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the listener is not called.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    cameraResult(data)
                }

                2 -> {
                    try {
                        // The !! assertions throw NullPointerException when the intent or URI is
                        // missing. Only FileNotFoundException from opening the stream is caught.
                        val imageUri = data!!.data
                        val imageStream = contentResolver.openInputStream(imageUri!!)
                        // decodeStream returns null when the content is not a decodable image, and
                        // then nothing is reported.
                        val selectedImage = BitmapFactory.decodeStream(imageStream)
                        if (selectedImage != null) {
                            galleryResult(selectedImage)
                        }
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }

                3 -> {
                    var mfile: File?  = null
                    val uri = data?.data
                    val fileUri = Uri.parse(data?.data.toString())
                    val documentFile = DocumentFile.fromSingleUri(this, fileUri)
                    // The provider's display name becomes both the cached copy's file name and the
                    // namePDF passed to the listener.
                    val pdfName = "${documentFile!!.name}"
                    if (uri != null) {
                        // ACTION_OPEN_DOCUMENT returns a content URI rather than a path, so the
                        // content is copied into the cache directory to get a real file.
                        mfile = DocumentUtils.getFile(context, uri, pdfName)
                    }

                    // The listener is called only when the provider supplies a name.
                    documentFile.name?.let {
                        fileResult(mfile.toString(), it)
                    }
                }
            }
        }
    }

    object DocumentUtils {
        // Copies the document into the cache directory under the given name.
        fun getFile(
            mContext: Activity?,
            documentUri: Uri,
            namePDF: String
        ): File {
            // use closes the input stream, and the return inside it leaves getFile directly.
            mContext?.contentResolver?.openInputStream(
                documentUri
            ).use { inputStream ->
                val file = File(mContext?.cacheDir, File(namePDF).name)
                FileOutputStream(file).use { outputStream ->
                    var read = -1
                    val buffers = ByteArray(4 * 1024)
                    // read returns the number of bytes read, or -1 at end of stream. also stores
                    // that count, so each write copies only that chunk; a 10,000-byte file is
                    // written as 4096, 4096 and 1808 bytes.
                    while (inputStream?.read(buffers).also { if (it != null) read = it } != -1) {
                        outputStream.write(buffers, 0, read)
                    }
                    outputStream.flush()
                }
                return file
            }
        }
    }

    /**
     * filePath is an absolute local path; namePDF is empty for images and holds the document's
     * display name for PDFs.
     */
    interface FileSelectionListener {
        fun fileSelected(filePath: String, namePDF: String)
    }

    /**
     * Started with execute(): doInBackground runs off the main thread and onPostExecute runs on
     * it, so listener callbacks may touch views.
     */
    class AmazonUploader(private var context: Context, private var filePath: String, private var urlPath: String, private var listener: AmazonUploaderListener) : AsyncTask<Void, Void, Boolean>() {

        interface AmazonUploaderListener {
            fun uploadSuccess(urlLocation: String)
            fun uploadError()
        }

        private var urlLocation: String = ""

        override fun doInBackground(vararg params: Void?): Boolean {
            var success = true
            val file = File(filePath)
            // Credentials and bucket name are read from RemoteConfigKeys on every run.
            val client = AmazonS3Client(
                BasicAWSCredentials(
                    RemoteConfigKeys.getModuleAwss3credentia1(),
                    RemoteConfigKeys.getModuleAwss3credentia2()
                )
            )
            val uploader = Uploader(context, client, RemoteConfigKeys.getModuleAwss3BucketName(), urlPath, file)
            uploader.setProgressListener(Uploader.UploadProgressListener { progressEvent, bytesSent, percentSent -> })
            try {
                // start() blocks until the upload finishes, and any exception turns the result
                // into false.
                urlLocation = uploader.start()
            } catch (exception: Exception) {
                success = false
            }
            return success
        }

        override fun onPostExecute(result: Boolean) {
            if (result) {
                listener.uploadSuccess(urlPath)
            } else {
                listener.uploadError()
            }
        }
    }

}
