/*
 * Maps a raw ticket restriction record to its domain memory form, copying id, customer, key, name
 * and description as they are.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ActivityTicketRestrictionMemory

data class ActivityTicketRestrictionEntry(
    var id: String?,
    var customer_id: String?,
    var key: String?,
    var name: String?,
    var description: String?,

    var created_at: String?,
    var updated_at: String?

) : Entry() {

    override fun toEntityMemory(): ActivityTicketRestrictionMemory {

        // Only the two timestamps are dropped; no field is converted or checked.
        return ActivityTicketRestrictionMemory(
            id = this.id,
            customer_id = this.customer_id,
            key = this.key,
            name = this.name,
            description = this.description
        )
    }
}
