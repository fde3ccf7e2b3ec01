package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form

import com.example.ligup.ligup.domain.entities.EntityEvaluationFormMemory

/**
 * Asks the host to save the filled metaform; published is "1" (definitive) or "0" (draft).
 */
interface OnMetaformActionListener {
    /**
     * published is a String, not a Boolean, so pass exactly "1" or "0".
     */
    fun saveRequest(metaform: EntityEvaluationFormMemory, published: String)
}
