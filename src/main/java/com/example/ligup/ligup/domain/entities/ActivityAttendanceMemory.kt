/*
 * Mutable attendance record that can carry its registration; data class equality compares every
 * field, including changed and registration.
 */
package com.example.ligup.ligup.domain.entities

data class ActivityAttendanceMemory(
    var id: String?,
    var rut: String?,
    var activity_session_id: String?,
    var activity_registration_id: String?,
    var attendance: Boolean,
    var note: String?,
    var access_count: Int?,
    var api_origin: String?,
    var changed: Boolean = false,
    var registration: ActivityRegistrationMemory?
) {
    /**
     * Leaves every other field null or false, so attendance starts false.
     */
    constructor(
        rut: String,
        registration: ActivityRegistrationMemory?
    ) : this(
        null,
        rut,
        null,
        null,
        false,
        null,
        null,
        null,
        false,
        registration
    )

}
