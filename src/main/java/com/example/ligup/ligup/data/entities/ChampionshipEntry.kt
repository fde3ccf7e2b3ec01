/*
 * Holds one championship record with nullable fields as received, and toEntityMemory turns it into
 * a ChampionshipMemory, converting the nested stage list along the way.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ChampionshipMemory

data class ChampionshipEntry(
    var id: String?,
    var customer_id: String?,
    var customer_name: String?,
    var customer_logo: String?,
    var customer_subdomain: String?,
    var customer_url: String?,
    var customer_ssl: String?,
    var name: String?,
    var logo: String?,
    var modality: String?,
    var description: String?,
    var organizer_id: String?,
    var created_at: String?,
    var updated_at: String?,
    var deleted_at: String?,
    var url: String?,
    var root_type: String?,
    var banner_mobile: String?,
    var collective_types_name: String?,
    var stages: List<ChampionshipStageEntry>?
) : Entry() {
    /**
     * Arguments follow the order of the ChampionshipMemory constructor. created_at, updated_at and
     * deleted_at are not passed on. A null stages list stays null rather than becoming empty.
     */
    override fun toEntityMemory(): ChampionshipMemory = ChampionshipMemory(
        id,
        customer_id,
        customer_name,
        customer_logo,
        customer_subdomain,
        customer_url,
        customer_ssl,
        name,
        logo,
        modality,
        description,
        organizer_id,
        url,
        root_type,
        banner_mobile,
        collective_types_name,
        stages?.map { it.toEntityMemory() },
    )
}
