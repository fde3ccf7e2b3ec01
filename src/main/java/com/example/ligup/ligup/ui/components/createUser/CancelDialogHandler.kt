/*
 * Dialog button callback that finishes the Activity it was built with.
 */
package com.example.ligup.ligup.ui.components.createUser

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

internal class CancelDialogHandler(private val context: Context) : Function2<DialogInterface, Int, Unit> {
    /**
     * Both arguments are ignored, and the cast throws if the context is not an Activity.
     */
    override fun invoke(p1: DialogInterface, p2: Int) {
        (context as Activity).finish()
    }

}
