/*
 * Holds one day of a championship stage as raw strings and converts it to DayMemory, passing most
 * fields through unchanged and parsing only start and end into dates.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.DayMemory

data class DayMemoryEntry(
    var date: String?,
    var color: String?,
    var selected: String?,
    var id: String?,
    var championship_stage_id: String?,
    var name: String?,
    var order: String?,
    var start: String?,
    var end: String,
) : Entry() {
    /**
     * start and end are both parsed with the pattern yyyy-MM-dd HH:mm:ss, and end is declared
     * non-null while start may be null.
     */
    override fun toEntityMemory(): DayMemory = DayMemory(
        date,
        color,
        selected,
        id,
        championship_stage_id,
        name,
        order,
        start.toDateOrNull(format = "yyyy-MM-dd HH:mm:ss"),
        end.toDateOrNull(format = "yyyy-MM-dd HH:mm:ss"),
    )
}
