package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form

/**
 * Told by a question cell when its answer asks to jump to the page with the given id.
 */
interface OnItemChangedListener {
    /**
     * page is a page id, not an index into the page list.
     */
    fun changeNextPage(page: String)
}
