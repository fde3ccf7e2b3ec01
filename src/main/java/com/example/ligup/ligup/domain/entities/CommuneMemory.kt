/*
 * Holds a commune's id, name and code, and links it to a region through region_id.
 */
package com.example.ligup.ligup.domain.entities

data class CommuneMemory(
        var id:String?,
        var region_id:String?,
        var name:String?,
        var code:String?
)
