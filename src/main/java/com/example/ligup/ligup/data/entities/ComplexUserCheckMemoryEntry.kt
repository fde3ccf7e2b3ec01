/*
 * Converts a user check result, with its user and optional questions, into a
 * ComplexUserCheckMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ComplexUserCheckMemory

data class ComplexUserCheckMemoryEntry(var valid: String?,
                                       var user: UserEntry?,
                                       var message: String?,
                                       var questions: List<UserOptionalDataEntry>?) : Entry() {
    override fun toEntityMemory(): ComplexUserCheckMemory {
        // Only the exact strings "1" and "true" count as valid, so "TRUE", "0" or null all give
        // false.
        val mValid = this.valid == "1" || this.valid == "true"
        return ComplexUserCheckMemory(mValid, user?.toEntityMemory(), message,
                questions?.map { e -> e.toEntityMemory() })
    }
}
