/*
 * Holds a user check result that can turn into an edit registration.
 */
package com.example.ligup.ligup.domain.entities

data class ComplexUserCheckMemory (
    var valid: Boolean,
    var user: UserMemory?,
    var message: String?,
    var questions:List<UserOptionalDataMemory>?
){
    /**
     * Keeps questions and user, in that argument order; valid and message are dropped.
     */
    fun toEditActivityRegistrationMemory():EditActivityRegistrationMemory {
        return EditActivityRegistrationMemory(
            this.questions,
            this.user
        )
    }
}
