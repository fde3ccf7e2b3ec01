/*
 * Holds a filter as received by the data layer and turns it into a FilterMemory, converting its
 * nested options and type through their own toEntityMemory methods.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.FilterMemory

data class FilterEntry(
    var id: String?,
    var filter_type_id: String?,
    var name: String?,
    var entity_name: String?,
    var conditions: String?,
    var query_appends: String?,
    var created_at: String?,
    var updated_at: String?,
    var default_value: String?,
    var options: List<FilterOptionEntry>?,
    var type: FilterTypeEntry?
): Entry() {

    /**
     * created_at and updated_at are not carried over; options becomes a mutable list, and a null
     * options or type stays null.
     */
    override fun toEntityMemory(): FilterMemory = FilterMemory(
        id = id,
        filter_type_id = filter_type_id,
        name = name,
        entity_name = entity_name,
        conditions = conditions,
        query_appends = query_appends,
        default_value = default_value,
        options = options?.map { it.toEntityMemory() }?.toMutableList(),
        type = type?.toEntityMemory()
    )

}
