package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.TagMemory

/**
 * A tag attached to a news item, as received; the fields are the tag's id and name.
 */
data class TagEntry(
    val id: String?,
    val name: String?
) : Entry() {

    /**
     * Both fields are copied unchanged, including nulls.
     */
    override fun toEntityMemory(): TagMemory {
        return TagMemory(id, name)
    }
}
