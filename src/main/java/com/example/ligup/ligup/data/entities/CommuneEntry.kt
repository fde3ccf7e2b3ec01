/*
 * Holds one commune with its region id and code, and copies each field unchanged, nulls included,
 * into a domain CommuneMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.CommuneMemory

data class CommuneEntry(
    var id: String?,
    var region_id: String?,
    var name: String?,
    var code: String?
) : Entry(){

    override fun toEntityMemory() = CommuneMemory(
    id = id,
    region_id = region_id,
    name = name,
    code = code
)
}
