/*
 * Carries one message's ids, text, sender, schedule and dates, and exposes one of them as a
 * formatted string.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.domain.util.toStringFromDateOrNull

import java.util.Date

data class MessageMemory(
    var id: String?,
    var activity_id: String?,
    var user_id: String?,
    var active: Boolean,
    var content: String?,
    var customer_id: String?,
    var message_type_id: String?,
    var title: String?,
    var sender_entity_id: String?,
    var sender_entity_type: String?,
    var periodic: String?,
    var start: Date?,
    var end: Date?,
    var created_at: Date?
) {

    /**
     * Built from start, using the pattern of two-digit day, full month name and four-digit year.
     */
    val formatCreationDate: String?
        get() = start.toStringFromDateOrNull("dd MMMM yyyy")

}
