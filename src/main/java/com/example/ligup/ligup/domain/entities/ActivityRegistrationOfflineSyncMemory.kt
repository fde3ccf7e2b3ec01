/*
 * Keeps editable offline registration objects apart from a plain list of non-editable strings.
 */
package com.example.ligup.ligup.domain.entities

data class ActivityRegistrationOfflineSyncMemory(
    var editable: List<ActivityRegistrationOfflineObjectMemory>?,
    var noEditable: List<String>?,
)
