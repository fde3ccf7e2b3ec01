/*
 * Maps an activity registration, with its nested user and additional data, into
 * ActivityRegistrationMemory, parsing the two date strings on the way.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory

data class ActivityRegistrationEntry(
    var id: String?,
    var activity_id: String?,
    var user_id: String?,
    var code_invitation: String?,
    var order: String?,
    var paid: String?,
    var status: String?,
    var activation_date: String?,
    var disabled_date: String?,
    var deleted_at: String?,
    var created_at: String?,
    var updated_at: String?,
    var payment_status: String?,
    var user: UserEntry?,
    var additionaldata: List<UserAdditionalDataEntry>?
) : Entry() {

    override fun toEntityMemory(): ActivityRegistrationMemory {
        // Both dates use one pattern with a 24-hour clock down to seconds, and parsing goes
        // through toDateOrNull.
        val act_dt = activation_date.toDateOrNull("yyyy-MM-dd HH:mm:ss")
        val dis_dt = disabled_date.toDateOrNull("yyyy-MM-dd HH:mm:ss")

        // Nested entries convert themselves; a null user or list stays null.
        val us = user?.toEntityMemory()
        val add = additionaldata?.map { it.toEntityMemory() }

        // Arguments are positional, and the last two are always null.
        return ActivityRegistrationMemory(
            id,
            activity_id,
            user_id,
            code_invitation,
            order,
            paid,
            status,
            act_dt,
            dis_dt,
            payment_status,
            us,
            add,
            null,
            null
        )
    }
}
