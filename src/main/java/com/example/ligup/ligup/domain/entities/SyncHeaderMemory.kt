/*
 * Pairs a mutable action with read-only error, data and messages fields, all nullable.
 */
package com.example.ligup.ligup.domain.entities

data class SyncHeaderMemory (
    var action : String?,
    val error : String?,
    val data : OfflineActivityRegistrationSyncMemory?,
    val messages : ActivityRegistrationOfflineSyncMemory?
)
