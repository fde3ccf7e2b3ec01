/*
 * Converts a championship stage record, whose fields all arrive as nullable strings, into a
 * ChampionshipStageMemory domain object. Most fields pass through unchanged, while start and end
 * are parsed into dates. The nested type, sport and child stages are converted through their own
 * toEntityMemory, so one call converts a whole stage tree.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.ChampionshipStageMemory

/**
 * The created_at, updated_at and deleted_at fields are kept on the record but are not passed into
 * the memory object.
 */
data class ChampionshipStageEntry(
    var id: String?,
    var championship_id: String?,
    var father_id: String?,
    var previous_id: String?,
    var next_id: String?,
    var championship_stage_type_id: String?,
    var name: String?,
    var modality: String?,
    var consolidated: String?,
    var fullname: String?,
    var start: String?,
    var end: String?,
    var status: String?,
    var sport_id: String?,
    var region_id: String?,
    var commune_id: String?,
    var gender: String?,
    var sport_category_id: String?,
    var entity_id: String?,
    var entity_type: String?,
    var created_at: String?,
    var updated_at: String?,
    var deleted_at: String?,
    var isHeader: String?,

    var type: ChampionshipStageTypeEntry?,
    var sport: SportEntry?,
    var children: List<ChampionshipStageEntry>?
) : Entry(){
    override fun toEntityMemory(): ChampionshipStageMemory {
        // Arguments are positional, so their order must match ChampionshipStageMemory's
        // constructor; a null type, sport or children list stays null.
        return ChampionshipStageMemory(
            id,
            championship_id,
            father_id,
            previous_id,
            next_id,
            championship_stage_type_id,
            name,
            modality,
            consolidated,
            fullname,
            this.start.toDateOrNull("yyyy-MM-dd HH:mm:ss"),
            this.end.toDateOrNull("yyyy-MM-dd HH:mm:ss"),
            status,
            sport_id,
            region_id,
            commune_id,
            gender,
            sport_category_id,
            entity_id,
            entity_type,
            isHeader,
            type?.toEntityMemory(),
            sport?.toEntityMemory(),
            children?.map{ i-> i.toEntityMemory() }
        )
    }
}
