/*
 * Carries an offline registration sync: participants plus sessions split into those without and
 * with an id. Each list maps to its domain form.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.OfflineActivityRegistrationSyncMemory

data class OfflineActivityRegistrationSyncMemoryEntry(var participants: List<UserEntry>?,
                                                      var sessionsWithoutId: List<ActivitySessionEntry>?,
                                                      var sessionsWithId: List<ActivitySessionEntry>?
)
    : Entry()
{
    /**
     * Each list is mapped element by element, and a null list stays null instead of becoming
     * empty.
     */
    override fun toEntityMemory(): OfflineActivityRegistrationSyncMemory
    =
        OfflineActivityRegistrationSyncMemory(
            participants?.map { it.toEntityMemory() },
            sessionsWithoutId?.map { it.toEntityMemory() },
            sessionsWithId?.map { it.toEntityMemory() }
        )
}
