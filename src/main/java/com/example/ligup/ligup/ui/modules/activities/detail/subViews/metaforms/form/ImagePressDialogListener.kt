/*
 * Answers a three-item picker for a photo question. Item 0 starts the camera and item 1 the
 * gallery through BaseMultimediaActivity, both passing the holder along. Item 2 dismisses the
 * dialog, and any other index does nothing.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

import com.example.ligup.ligup.ui.util.BaseMultimediaActivity

internal class ImagePressDialogListener(
    private val context: Context,
    private val holder: ActivityMetaformFormAdapter.ActivityMetaformQuestionPhotoViewHolder
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (i) {
            // Context is cast to both BaseMultimediaActivity and Activity, and either cast fails
            // if the host is neither.
            0 -> (context as BaseMultimediaActivity).cameraClick(
                context as Activity,
                holder
            )
            1 -> (context as BaseMultimediaActivity).galleryClick(
                context as Activity,
                holder
            )
            2 -> di.dismiss()
        }
    }
}
