/*
 * Third shared click listener that leaves clicks without any effect.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form

import android.view.View

internal object NoOpClickListener3 : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
