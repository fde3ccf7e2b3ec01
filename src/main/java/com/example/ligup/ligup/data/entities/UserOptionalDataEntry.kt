/*
 * Holds one optional user data field with every value as a nullable string and converts it to a
 * UserOptionalDataMemory. The nested pivot, options and answer convert through their own
 * toEntityMemory, and a null stays null.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.UserOptionalDataMemory

data class UserOptionalDataEntry(
    var id: String?,
    var customer_id: String?,
    var world: String?,
    var name: String?,
    var code: String?,
    var help: String?,
    var example: String?,
    var type: String?,
    var entity_name: String?,
    var reusable: String?,
    var save_by_activity: String?,
    var created_at: String?,
    var updated_at: String?,
    var link_route: String?,
    var pivot: ActivityOptionalDataEntry?,
    var required: String?,
    var parent_userOptionalData: String?,
    var conditional_userOptionalData: String?,
    var options: List<UserOptionalDataOptionEntry>?,
    var answer: MetaformAnswerEntry?,
    var value: String?
): Entry() {

    /**
     * created_at and updated_at are not passed on, so the memory object does not carry them.
     */
    override fun toEntityMemory(): UserOptionalDataMemory {

        // The required flag becomes true only for the exact strings "1" or "true". Null, "0",
        // "TRUE" and any other text give false.
        return UserOptionalDataMemory(
            id,
            customer_id,
            world,
            name,
            code,
            help,
            example,
            type,
            entity_name,
            reusable,
            save_by_activity,
            link_route,
            pivot?.toEntityMemory(),
            required == "1" || required == "true",
            parent_userOptionalData,
            conditional_userOptionalData,
            options?.map { it.toEntityMemory() },
            answer?.toEntityMemory(),
            value
        )
    }
}
