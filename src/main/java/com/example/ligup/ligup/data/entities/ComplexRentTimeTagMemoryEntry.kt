/*
 * Turns a rent time tag whose date and times arrive as text into a ComplexRentTimeTagMemory.
 * Label, route, tag id and range pass through unchanged.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.ComplexRentTimeTagMemory

data class ComplexRentTimeTagMemoryEntry(
    var tag_label: String?,
    var route: String?,
    var tag_id: String?,
    var date: String?,
    var range: String?,
    var start_time: String?,
    var end_time: String?
): Entry(){
    /**
     * The date is read with a day/month/year pattern and both times with a 24-hour hour:minute
     * pattern such as "18:30", each through toDateOrNull.
     */
    override fun toEntityMemory(): ComplexRentTimeTagMemory{
        return ComplexRentTimeTagMemory(
            tag_label,
            route,
            tag_id,
            date.toDateOrNull("dd/MM/yyyy"),
            range,
            start_time.toDateOrNull("HH:mm"),
            end_time.toDateOrNull("HH:mm")
        )
    }
}
