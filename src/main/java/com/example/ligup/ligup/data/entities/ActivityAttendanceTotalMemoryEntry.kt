/*
 * Maps attendance and total counts from strings to the domain totals model.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ActivityAttendanceTotalMemory

data class ActivityAttendanceTotalMemoryEntry(
    var attendances: String?,
    var total: String?
): Entry(){
    override fun toEntityMemory(): ActivityAttendanceTotalMemory {
        // "12" gives 12; empty or non-numeric text gives null.
        return ActivityAttendanceTotalMemory(attendances?.toIntOrNull(), total?.toIntOrNull())
    }
}
