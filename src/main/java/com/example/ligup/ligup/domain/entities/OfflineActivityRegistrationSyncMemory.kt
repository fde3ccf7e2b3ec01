/*
 * Bundles a nullable participant list with nullable session lists, kept as two separate lists.
 */
package com.example.ligup.ligup.domain.entities

data class OfflineActivityRegistrationSyncMemory(
    var participants: List<UserMemory>?,
    var sessionsWithoutId: List<ActivitySessionMemory>?,
    var sessionsWithId: List<ActivitySessionMemory>?
)
