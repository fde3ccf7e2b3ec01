/*
 * Maps a question type entry field by field into a MetaformQuestionTypeMemory, passing null fields
 * through unchanged.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.MetaformQuestionTypeMemory

data class MetaformQuestionTypeEntry(
    var id: String?,
    var name: String?,
    var label: String?,
    var family: String?
) : Entry() {


    override fun toEntityMemory(): MetaformQuestionTypeMemory {
        return MetaformQuestionTypeMemory(
            id = id,
            name = name,
            label = label,
            family = family
        )
    }

}
