/*
 * Carries a user, their optional-data questions, a code, a message and per-key error lists.
 */
package com.example.ligup.ligup.domain.entities

data class ActivityRegistrationUpdateMemory(
    var user: UserMemory?,
    var questions: List<UserOptionalDataMemory>?,
    var code: String?,
    var message: String?,
    var errors: Map<String, List<String>>?
){
    /**
     * Keeps only the user and the converted questions, so every other registration field is null
     * and offline is false.
     */
    fun toActivityRegistrationMemory(): ActivityRegistrationMemory {
        return ActivityRegistrationMemory(
            this.user,
            this.questions?.map { it.toUserAdditionalDataMemory() }
        )
    }
}
