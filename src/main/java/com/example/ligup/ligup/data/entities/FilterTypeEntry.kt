/*
 * Holds a filter type record and converts it to its memory form.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.FilterTypeMemory

data class FilterTypeEntry(
    var id: String?,
    var key: String?,
    var created_at: String?,
    var updated_at: String?,
) : Entry() {
    /**
     * Only id and key go to memory; the created_at and updated_at timestamps are dropped.
     */
    override fun toEntityMemory(): FilterTypeMemory =
        FilterTypeMemory(
            id, key
        )
}
