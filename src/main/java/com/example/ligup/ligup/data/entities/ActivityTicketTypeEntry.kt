/*
 * Maps a raw ticket type record one-to-one onto its domain memory form, with no conversion of id,
 * name or key.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ActivityTicketTypeMemory

data class ActivityTicketTypeEntry(
    var id: String?,
    var name: String?,
    var key: String?
) : Entry(){

    override fun toEntityMemory(): ActivityTicketTypeMemory {

        return ActivityTicketTypeMemory(
            id = this.id,
            name = this.name,
            key = this.key
        )
    }
}
