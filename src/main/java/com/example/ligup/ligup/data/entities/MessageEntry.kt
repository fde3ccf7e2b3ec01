/*
 * Holds a message record with every field as a nullable string, and converts it into a
 * MessageMemory. The conversion turns the active flag into a boolean and the start, end and
 * created_at strings into dates through toDateOrNull.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.MessageMemory

data class MessageEntry(
        var id :String?,
        var activity_id: String?,
        var user_id: String?,
        var active: String?,
        var content: String?,
        var created_at: String?,
        var updated_at: String?,
        var customer_id: String?,
        var message_type_id: String?,
        var title: String?,
        var sender_entity_id: String?,
        var sender_entity_type: String?,
        var periodic: String?,
        var start: String?,
        var end: String?
): Entry (){
        companion object {
                /**
                 * Shared 24-hour date-time pattern handed to toDateOrNull for start, end and
                 * created_at alike.
                 */
                const val dateFormat = "yyyy-MM-dd HH:mm:ss"
        }

    override fun toEntityMemory(): MessageMemory {
        // active becomes true only for the exact strings "1" or "true"; null, "0", "TRUE" or any
        // other text give false. updated_at is not passed on.
        return MessageMemory(id,
                activity_id,
                user_id,
                if(active == "1" || active == "true") true else false,
                content,
                customer_id,
                message_type_id,
                title,
                sender_entity_id,
                sender_entity_type,
                periodic,
                start.toDateOrNull(dateFormat),
                end.toDateOrNull(dateFormat),
                created_at.toDateOrNull(dateFormat))
    }

}
