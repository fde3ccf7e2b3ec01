/*
 * Holds a collective's record together with its nested sport and team entries. It converts the
 * whole tree into a domain CollectiveMemory: plain fields are copied directly, while the nested
 * entries go through their own toEntityMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.CollectiveMemory

/**
 * Every field is nullable, so a partly filled record can still be built and converted without
 * errors.
 */
data class CollectiveEntry (
        var id: String?,
        var name: String?,
        var rut: String?,
        var customer_id: String?,
        var father_id: String?,
        var commune_id: String?,
        var region_id: String?,
        var sport_id: String?,
        var address: String?,
        var email: String?,
        var website: String?,
        var phone: String?,
        var logo: String?,
        var description: String?,
        var status: String?,
        var modified: String?,
        var updated_by: String?,
        var fullname: String?,
        var sport: SportEntry?,
        var teams: List<TeamEntry>?
) : Entry(){

    /**
     * A null sport or null team list stays null instead of being converted. An empty team list
     * maps to an empty list, and map keeps the teams in their order.
     */
    override fun toEntityMemory() = CollectiveMemory(
            id = id,
            name = name,
            rut = rut,
            customer_id = customer_id,
            father_id = father_id,
            commune_id = commune_id,
            region_id = region_id,
            sport_id = sport_id,
            address = address,
            email = email,
            website = website,
            phone = phone,
            logo = logo,
            description = description,
            status = status,
            modified = modified,
            updated_by = updated_by,
            fullname = fullname,
            sport = sport?.toEntityMemory(),
            teams = teams?.map { it.toEntityMemory() }
    )
}
