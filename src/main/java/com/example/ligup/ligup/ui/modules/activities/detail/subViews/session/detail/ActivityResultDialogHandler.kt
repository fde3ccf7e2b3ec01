package com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail

import android.content.DialogInterface

/**
 * Listener for dialog buttons whose dismissal is the only effect needed.
 */
internal val ActivityResultDialogHandler = { _: DialogInterface, _: Int ->
    // Nothing to do when the dialog button is pressed
}
