/*
 * Maps one offline registration result, keyed by rut and index, into
 * ActivityRegistrationOfflineObjectMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ActivityRegistrationOfflineObjectMemory

data class ActivityRegistrationOfflineObjectMemoryEntry(
    var rut: String?,
    var index: String?,
    var message: Map<String, List<String>>?
) : Entry() {
    override fun toEntityMemory(): ActivityRegistrationOfflineObjectMemory {
        // Unparsable, null or out-of-range index text becomes null; "12" gives 12.
        return ActivityRegistrationOfflineObjectMemory(rut,
            index?.toIntOrNull(),
            message
        )
    }
}
