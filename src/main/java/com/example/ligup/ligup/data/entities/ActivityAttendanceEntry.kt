/*
 * Holds a remote attendance record as nullable strings and maps it to the domain attendance model,
 * nested registration included.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ActivityAttendanceMemory

data class ActivityAttendanceEntry(
    var id: String?,
    var rut: String?,
    var activity_session_id: String?,
    var activity_registration_id: String?,
    var attendance: String?,
    var note: String?,
    var access_count: String?,
    var api_origin: String?,
    var deleted_at: String?,
    var created_at: String?,
    var updated_at: String?,
    var registration: ActivityRegistrationEntry?
): Entry(){

    override fun toEntityMemory(): ActivityAttendanceMemory {
        // Attendance is true only for exactly "1" or "true", so "0", "TRUE" or null give false;
        // access_count "abc" becomes null; the timestamps and deleted_at are not passed.
        return ActivityAttendanceMemory(
            id,
            rut,
            activity_session_id,
            activity_registration_id,
            if(attendance == "1" || attendance == "true") true else false,
            note,
            access_count?.toIntOrNull(),
            api_origin,
            registration = registration?.toEntityMemory()
        )
    }
}
