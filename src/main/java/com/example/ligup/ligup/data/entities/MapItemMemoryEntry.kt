/*
 * Holds a map item as text fields and converts it to memory form, including its nested activity
 * times.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.MapItemMemory

data class MapItemMemoryEntry(
    var id: String?,
    var type: String?,
    var name: String?,
    var latitude: String?,
    var longitude: String?,
    var complex_latitude: String?,
    var complex_longitude: String?,
    var distance: String?,
    var map_icon: String?,
    var activitytimes: List<ActivityTimeEntry>?,
) : Entry() {
    /**
     * Latitude and longitude become 0.0 when null or not numeric, so "abc" gives 0.0. The complex
     * coordinates and distance stay as strings.
     */
    override fun toEntityMemory(): MapItemMemory =
        MapItemMemory(
            id,
            type,
            name,
            latitude?.toDoubleOrNull() ?: 0.0,
            longitude?.toDoubleOrNull() ?: 0.0,
            complex_latitude,
            complex_longitude,
            distance,
            map_icon,
            activitytimes?.map { it.toEntityMemory() }
        )
}
