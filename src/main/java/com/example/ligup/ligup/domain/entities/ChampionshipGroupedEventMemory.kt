/*
 * Holds one championship event as mutable fields: string ids to parent, previous and next events,
 * plus dates, sport, child groups and collectives.
 */
package com.example.ligup.ligup.domain.entities

import java.util.Date

/**
 * Every property except is_header is nullable, so each read needs a null check.
 */
data class ChampionshipGroupedEventMemory(var id:String?, var championship_id:String?,
    var father_id:String?, var previous_id:String?, var next_id:String?, var championship_stage_type_id:String?,
    var name:String?, var fullname:String?, var start:Date?, var end:Date?, var status:String?,
    var sport_id:String?, var region_id:String?, var commune_id:String?, var gender:String?,
    var sport_category_id:String?, var entity_id:String?, var entity_type:String?, var sport_type:String?,
    var sport:SportMemory?, var children:List<ChampionshipEventGroupMemory>?,
    var collectives:List<ChampionshipGroupedCollectiveMemory>?, var is_header: Boolean) {
}
