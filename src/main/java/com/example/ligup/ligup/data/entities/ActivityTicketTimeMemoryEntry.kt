/*
 * Converts a raw date-and-timezone record into its domain time memory, parsing only the date.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.ActivityTicketTimeMemory

data class ActivityTicketTimeMemoryEntry(
    var date: String?,
    var timezone_type: String?,
    var timezone: String?
) : Entry() {

    override fun toEntityMemory(): ActivityTicketTimeMemory {

        // The date is parsed with the pattern yyyy-MM-dd HH:mm:ss, as in "2020-01-31 18:30:00";
        // the timezone strings are not passed to that parse.
        return ActivityTicketTimeMemory(
            date = this.date.toDateOrNull("yyyy-MM-dd HH:mm:ss"),
            timezone_type = this.timezone_type,
            timezone = this.timezone
        )
    }
}
