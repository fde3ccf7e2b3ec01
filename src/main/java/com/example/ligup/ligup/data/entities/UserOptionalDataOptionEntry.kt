/*
 * Holds one selectable option of an optional user data field.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.UserOptionalDataOptionMemory

data class UserOptionalDataOptionEntry(
    var id: String?,
    var value: String?,
    var text: String?
): Entry() {

    /**
     * Copies id, value and text unchanged, nulls included.
     */
    override fun toEntityMemory(): UserOptionalDataOptionMemory {
        return UserOptionalDataOptionMemory(
            id,
            value,
            text
        )
    }
}
