/*
 * Plain data holder for a ticket restriction, held by ActivityTicketMemory.restriction.
 */
package com.example.ligup.ligup.domain.entities

data class ActivityTicketRestrictionMemory(
        var id: String?,
        var customer_id: String?,
        var key: String?,
        var name: String?,
        var description: String?
)
