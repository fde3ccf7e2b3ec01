/*
 * Dialog button callback, written as a function type, that finishes the hosting Activity whatever
 * button was pressed; context must be an Activity.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

internal class CancelDialogListener(
    private val context: Context
) : (DialogInterface, Int) -> Unit {
    override fun invoke(di: DialogInterface, i: Int) = (context as Activity).finish()
}
