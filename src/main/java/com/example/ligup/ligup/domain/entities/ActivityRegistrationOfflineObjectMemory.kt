/*
 * Pairs a rut and an index with lists of messages grouped by key.
 */
package com.example.ligup.ligup.domain.entities

data class ActivityRegistrationOfflineObjectMemory(
    var rut: String?,
    var index: Int?,
    var message: Map<String, List<String>>?
)
