/*
 * Holds one raw time slot of an activity as strings and converts it into an ActivityTimeMemory.
 * Ids, place and map fields pass through unchanged, while the day becomes two weekday forms and
 * the start and end strings become parsed times.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.data.util.toShortWeekday
import com.example.ligup.ligup.data.util.toWeekday
import com.example.ligup.ligup.domain.entities.ActivityTimeMemory

data class ActivityTimeEntry (
    var id : String?,
    var activity_id : String?,
    var day : String?,
    var start_time : String?,
    var end_time : String?,
    var complex_id : String?,
    var complex_facility_id : String?,
    var location : String?,
    var address : String?,
    var latitude : String?,
    var longitude : String?,
    var map_zoom : String?
) : Entry(){
    /**
     * Arguments are positional, so their order must match the ActivityTimeMemory constructor. A
     * null day yields null for both weekday values, and the times use the pattern HH:mm:ss, such
     * as "18:30:00".
     */
    override fun toEntityMemory(): ActivityTimeMemory {
        return ActivityTimeMemory(
            this@ActivityTimeEntry.id,
            this@ActivityTimeEntry.activity_id,
            this@ActivityTimeEntry.day?.toShortWeekday(),
            this@ActivityTimeEntry.day?.toWeekday(),
            this@ActivityTimeEntry.start_time.toDateOrNull("HH:mm:ss"),
            this@ActivityTimeEntry.end_time.toDateOrNull("HH:mm:ss"),
            this@ActivityTimeEntry.complex_id,
            this@ActivityTimeEntry.complex_facility_id,
            this@ActivityTimeEntry.location,
            this@ActivityTimeEntry.address,
            this@ActivityTimeEntry.latitude,
            this@ActivityTimeEntry.longitude,
            this@ActivityTimeEntry.map_zoom
        )
    }
}
