/*
 * Maps a raw ticket limitation record, whose fields are all nullable strings, to its domain memory
 * form; created_at and updated_at are not carried over.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ActivityTicketLimitationMemory

data class ActivityTicketLimitationEntry(
    var id: String?,
    var activity_ticket_id: String?,
    var age_start: String?,
    var age_end: String?,
    var age_limit_type: String?,
    var gender: String?,
    var custom: String?,

    var created_at: String?,
    var updated_at: String?

) : Entry() {

    override fun toEntityMemory(): ActivityTicketLimitationMemory {

        // Ages are parsed with toIntOrNull, so "18" gives 18, while null or "18.5" gives null
        // instead of throwing.
        return ActivityTicketLimitationMemory(
            id = this.id,
            activity_ticket_id = this.activity_ticket_id,
            age_start = this.age_start?.toIntOrNull(),
            age_end = this.age_end?.toIntOrNull(),
            age_limit_type = this.age_limit_type,
            gender = this.gender,
            custom = this.custom
        )
    }
}
