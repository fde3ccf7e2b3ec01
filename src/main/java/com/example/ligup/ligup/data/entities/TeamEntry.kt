/*
 * Holds a team record whose fields are all nullable and turns it into a TeamMemory. The nested
 * sport and collective entries are converted by their own toEntityMemory calls, and updated_by is
 * not passed on.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.TeamMemory

data class TeamEntry(
        var id: String?,
        var customer_id: String?,
        var collective_id: String?,
        var name: String?,
        var logo: String?,
        var sport_id: String?,
        var sport_category_id: String?,
        var gender: String?,
        var updated_by: String?,
        var fullname: String?,
        var sport: SportEntry?,
        var collective: CollectiveEntry?,
        var championship_stage_collectives_id: String?,
        var collective_name: String?,
        var collective_logo: String?,
        var collective_region_id: String?
) : Entry() {
    override fun toEntityMemory(): TeamMemory {
        // Arguments are positional and most are String?, so their order must match TeamMemory's
        // parameters; a swap still compiles but misplaces values. A null sport or collective
        // passes null through the safe calls.
        return TeamMemory(
                id,
                customer_id,
                collective_id,
                name,
                logo,
                sport_id,
                sport_category_id,
                gender,
                fullname,
                sport?.toEntityMemory(),
                collective?.toEntityMemory(),
                championship_stage_collectives_id,
                collective_name,
                collective_logo,
                collective_region_id
        )
    }
}
