/*
 * Converts the result of editing an activity registration into EditActivityRegistrationMemory,
 * converting the nested user and each question entry through their own toEntityMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.EditActivityRegistrationMemory

data class EditActivityRegistrationMemoryEntry(
    var user: UserEntry?,
    var code: String?,
    var message: List<String>?,
    var questions: List<UserOptionalDataEntry>?,
) : Entry() {
    override fun toEntityMemory(): EditActivityRegistrationMemory {
        val user = this.user?.toEntityMemory()
        // A null user or question list stays null rather than becoming an empty value, and the
        // order of questions is kept.
        val questions = this.questions?.map { it.toEntityMemory() }
        return EditActivityRegistrationMemory(
            user,
            code,
            message,
            questions,
        )
    }
}
