/*
 * Converts a registration-update response into its domain form, converting the nested user and
 * each question entry while code, message and errors pass through as they are.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ActivityRegistrationUpdateMemory

data class ActivityRegistrationUpdateMemoryEntry (
        var user:UserEntry?,
        var questions:List<UserOptionalDataEntry>?,
        var code: String?,
        var message:String?,
        var errors: Map<String,List<String>>?
): Entry() {
    override fun toEntityMemory(): ActivityRegistrationUpdateMemory {
        // Both conversions use safe calls, so a missing user or question list reaches the domain
        // object as null.
        val _user = user?.toEntityMemory();
        val _questions = questions?.map { it.toEntityMemory() }
        return ActivityRegistrationUpdateMemory(_user,_questions,code,message,errors);
    }
}
