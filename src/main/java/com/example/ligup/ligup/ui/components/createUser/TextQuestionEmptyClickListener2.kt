/*
 * Stateless singleton click listener whose onClick does nothing for any view.
 */
package com.example.ligup.ligup.ui.components.createUser

import android.view.View

object TextQuestionEmptyClickListener2 : View.OnClickListener {
    override fun onClick(v: View?) {
        //Do Nothing
    }
}
