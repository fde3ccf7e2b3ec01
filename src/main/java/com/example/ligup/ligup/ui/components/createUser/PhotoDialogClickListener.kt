/*
 * Sends a choice from a three-item photo dialog to the multimedia screen, along with the photo
 * question's view holder.
 */
package com.example.ligup.ligup.ui.components.createUser

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

import com.example.ligup.ligup.ui.util.BaseMultimediaActivity

class PhotoDialogClickListener(private val context: Context, private val  holder: GeneralCreateUserAdapter.GeneralUserCreatePhotoViewHolder) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // 0 camera, 1 gallery, 2 dismiss. There is no document picker here, and other indexes are
        // ignored.
        when (which) {
            // Throws ClassCastException unless the context is a BaseMultimediaActivity.
            0 -> (context as BaseMultimediaActivity).cameraClick(context as Activity, holder)
            1 -> (context as BaseMultimediaActivity).galleryClick(context as Activity, holder)
            2 -> dialog.dismiss()
        }
    }
}
