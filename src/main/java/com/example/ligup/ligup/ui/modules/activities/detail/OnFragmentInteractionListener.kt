/*
 * Declares callbacks for asking the host to scroll its content to the top or to the bottom.
 */
package com.example.ligup.ligup.ui.modules.activities.detail

interface OnFragmentInteractionListener {
    fun scrollToTop()
    fun scrollToBottom()
}
