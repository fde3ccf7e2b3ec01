/*
 * Holds a filter placement as strings and converts it to a FilterPlacementMemory, parsing position
 * to a number and app_external_show to a boolean.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.FilterPlacementMemory

data class FilterPlacementEntry(
    var id: String?,
    var customer_id: String?,
    var filter_id: String?,
    var location: String?,
    var default_value: String?,
    var position: String?,
    var options: String?,
    var created_at: String?,
    var updated_at: String?,
    var overlap: String?,
    var app_external_show: String?
): Entry() {

    /**
     * A position of "3" gives 3, while null or "abc" gives null; app_external_show is true only
     * for "true" or "1", so null, "0" or "TRUE" give false; created_at and updated_at are not
     * passed.
     */
    override fun toEntityMemory(): FilterPlacementMemory = FilterPlacementMemory(
        id = id,
        customer_id = customer_id,
        filter_id = filter_id,
        location = location,
        default_value = default_value,
        position = position?.toIntOrNull(),
        options = options,
        overlap = overlap,
        app_external_show = when(app_external_show) {
            "true" -> true
            "1" -> true
            else -> false
        }
    )

}
