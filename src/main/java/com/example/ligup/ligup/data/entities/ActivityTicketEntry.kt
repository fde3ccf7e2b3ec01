/*
 * Holds one activity ticket as mostly raw strings and turns it into the typed
 * ActivityTicketMemory. Scalar fields are parsed in place, and nested entries convert through
 * their own toEntityMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.ActivityTicketMemory

/**
 * Every scalar field is a nullable String, so no typing or validation happens until toEntityMemory
 * is called.
 */
data class ActivityTicketEntry(
    var id: String?,
    var activity_id: String?,
    var activity_ticket_type_id: String?,
    var name: String?,
    var description: String?,
    var quantity: String?,
    var price: String?,
    var starts_at: String?,
    var ends_at: String?,
    var limit: String?,
    var options: String?,
    var enabled: String?,
    var `public`: String?,
    var annual_fee: String?,
    var visibility: String?,
    var position: String?,
    var created_at: String?,
    var updated_at: String?,
    var type: com.example.ligup.ligup.data.entities.ActivityTicketTypeEntry?,
    var limitation: ActivityTicketLimitationEntry?,
    var restriction: ActivityTicketRestrictionEntry?,
    var registrationStartTime: ActivityTicketTimeMemoryEntry?,
    var registrationExpirationTime: ActivityTicketTimeMemoryEntry?,
    var restrictions_labels: MutableList<String>?
    ) : Entry() {

    /**
     * Numeric text that cannot be parsed becomes null rather than throwing: price "12.5" gives
     * 12.5, "abc" or null gives null. Both dates go to toDateOrNull with the pattern "yyyy-MM-dd
     * HH:mm:ss". The enabled and public flags are true only for exactly "1" or "true", so "TRUE",
     * "yes" or null give false.
     */
    override fun toEntityMemory(): ActivityTicketMemory {
        // Arguments are positional, so their order must match the ActivityTicketMemory
        // constructor.
        return ActivityTicketMemory(
            id,
        activity_id,
        activity_ticket_type_id,
        name,
        description,
            quantity?.toIntOrNull(),
            price?.toDoubleOrNull(),
            starts_at.toDateOrNull("yyyy-MM-dd HH:mm:ss"),
            ends_at.toDateOrNull("yyyy-MM-dd HH:mm:ss"),
            limit?.toIntOrNull(),
        options,
            enabled == "1" || enabled == "true",
            `public` == "1" || `public` == "true",
            annual_fee?.toDoubleOrNull(),
        visibility,
            position?.toIntOrNull(),
            type?.toEntityMemory(),
            limitation?.toEntityMemory(),
            restriction?.toEntityMemory(),
            registrationStartTime?.toEntityMemory(),
            registrationExpirationTime?.toEntityMemory(),
        restrictions_labels
        )
    }
}
