/*
 * Converts a stored offline-sync record into its domain form, converting each editable entry and
 * passing the non-editable strings through unchanged.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ActivityRegistrationOfflineSyncMemory

data class ActivityRegistrationOfflineSyncMemoryEntry (
    var editable:List<ActivityRegistrationOfflineObjectMemoryEntry>?,
    var noEditable:List<String>?
): Entry() {
    override fun toEntityMemory(): ActivityRegistrationOfflineSyncMemory {
        // A null editable list stays null instead of becoming empty.
        val regs = editable?.map { it.toEntityMemory() };
        return ActivityRegistrationOfflineSyncMemory(regs,noEditable);
    }
}
