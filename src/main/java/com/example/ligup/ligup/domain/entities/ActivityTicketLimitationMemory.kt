/*
 * Describes a ticket's restriction by age range, gender or a custom value, all fields nullable.
 */
package com.example.ligup.ligup.domain.entities

data class ActivityTicketLimitationMemory(
        var id: String?,
        var activity_ticket_id: String?,
        var age_start: Int?,
        var age_end: Int?,
        var age_limit_type: String?,
        var gender: String?,
        var custom: String?
)
