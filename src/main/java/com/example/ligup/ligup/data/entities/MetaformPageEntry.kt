/*
 * Carries one metaform page and its questions from the data layer and maps it to a
 * MetaformPageMemory, converting each question entry and turning the text finish flag into a
 * Boolean.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.MetaformPageMemory

data class MetaformPageEntry(
    var id: String?,
    var metaform_id: String?,
    var jump_to_page_id: String?,
    var title: String?,
    var description: String?,
    var position: String?,
    var extra: String?,
    var finish: String?,
    var created_at: String?,
    var updated_at: String?,
    var is_prev: Boolean,
    var questions: List<MetaformQuestionEntry>?
) : Entry() {

    override fun toEntityMemory(): MetaformPageMemory{
        // finish becomes true only for "true" or "1"; "false", "0" or null give false. created_at
        // and updated_at are not carried over.
        return MetaformPageMemory(
            id = id,
            metaform_id = metaform_id,
            jump_to_page_id = jump_to_page_id,
            title = title,
            description = description,
            position = position,
            extra = extra,
            finish = finish == "true" || finish == "1",
            is_prev = is_prev,
            questions = questions?.map { it.toEntityMemory() }
        )
    }

}
