/*
 * Holds one option of a filter and copies all five string fields unchanged into a
 * FilterOptionMemory; counter stays a string and is not parsed.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.FilterOptionMemory

data class FilterOptionEntry(
    var id: String?,
    var option_name: String?,
    var option_value: String?,
    var query_appends: String?,
    var counter: String?
): Entry() {
    override fun toEntityMemory(): FilterOptionMemory = FilterOptionMemory(
        id = id,
        option_name = option_name,
        option_value = option_value,
        query_appends = query_appends,
        counter = counter
    )
}
