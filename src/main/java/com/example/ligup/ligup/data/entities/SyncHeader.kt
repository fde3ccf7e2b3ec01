/*
 * Groups a sync action and error with data and messages payloads; only action can be reassigned.
 */
package com.example.ligup.ligup.data.entities

data class SyncHeader(
	var action: String?,
	val error: String?,
	val data: OfflineActivityRegistrationSyncMemoryEntry?,
	val messages: ActivityRegistrationOfflineSyncMemoryEntry?
)
