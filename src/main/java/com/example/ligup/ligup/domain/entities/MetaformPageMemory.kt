package com.example.ligup.ligup.domain.entities

/**
 * One page of a metaform. is_prev is set by the form screen to mark the pages walked through, so
 * the back button can return to them; finish marks a page that ends the form.
 */
data class MetaformPageMemory(
    var id: String?,
    var metaform_id: String?,
    var jump_to_page_id: String?,
    var title: String?,
    var description: String?,
    var position: String?,
    var extra: String?,
    var finish: Boolean,
    var is_prev: Boolean,
    var questions: List<MetaformQuestionMemory>?
)
