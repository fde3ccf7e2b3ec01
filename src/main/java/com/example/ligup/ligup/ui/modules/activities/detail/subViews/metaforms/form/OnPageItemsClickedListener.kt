package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form

/**
 * Buttons of the footer cell of a metaform page.
 */
interface OnPageItemsClickedListener {
    /**
     * Each footer button has its own method, so the host decides what every press does.
     */
    fun nextPageButtonPress()

    fun prevPageButtonPress()

    fun saveButtonPress()

    fun closeButtonPress()

    fun cancelButtonPress()
}
