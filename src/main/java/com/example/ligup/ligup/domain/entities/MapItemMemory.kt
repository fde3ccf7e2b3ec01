/*
 * Describes a map point with numeric coordinates plus optional string coordinates, distance, icon
 * and activity times.
 */
package com.example.ligup.ligup.domain.entities

data class MapItemMemory(
    var id: String?,
    var type: String?,
    var name: String?,
    var latitude: Double,
    var longitude: Double,
    var complex_latitude: String?,
    var complex_longitude: String?,
    var distance: String?,
    var map_icon: String?,
    var activitytimes: List<ActivityTimeMemory>?
) {
    /**
     * Builds a point from coordinates alone, leaving every other field null.
     */
    constructor(latitude: Double, longitude: Double): this(null, null, null, latitude, longitude, null, null, null, null, null)

}
