/*
 * Holds one nullable name–value pair and copies both fields, in that order, into a
 * UserAdditionalDataMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.UserAdditionalDataMemory

data class UserAdditionalDataEntry(
        var name: String?,
        var value: String?
): Entry() {
    override fun toEntityMemory(): UserAdditionalDataMemory {
        return UserAdditionalDataMemory(
                name,
                value
        )
    }
}
