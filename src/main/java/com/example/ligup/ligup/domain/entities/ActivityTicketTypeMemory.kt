/*
 * Holds three nullable strings: an id, a name and a key.
 */
package com.example.ligup.ligup.domain.entities

data class ActivityTicketTypeMemory(
    var id:String?,
    var name: String?,
    var key: String?
)
