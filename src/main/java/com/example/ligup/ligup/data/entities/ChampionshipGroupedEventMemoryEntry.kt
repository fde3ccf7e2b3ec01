/*
 * Holds one grouped championship event as raw string fields plus nested entries, and turns it into
 * the domain ChampionshipGroupedEventMemory. The conversion parses the two timestamps and converts
 * the sport, children and collectives entries recursively.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.ChampionshipGroupedEventMemory

data class ChampionshipGroupedEventMemoryEntry(var id:String?,  var championship_id:String?,  var father_id:String?,
                                                var previous_id:String?,  var next_id:String?,
                                                var championship_stage_type_id:String?,  var name:String?,  var fullname:String?,
                                               var start: String?,
                                                var end:String?, var status:String?,  var sport_id:String?, var region_id:String?, var commune_id:String?,
                                                var gender:String?,  var sport_category_id:String?, var entity_id:String?,  var entity_type:String?,
                                                var created_at:String?, var updated_at:String?, var deleted_at:String?,
                                                var sport_type:String?, var sport: SportEntry?, var children: List<ChampionshipEventGroupMemoryEntry>?,
                                               var collectives: List<ChampionshipGroupedCollectiveMemoryEntry>?

                                               ) :
    Entry() {
    override fun toEntityMemory(): ChampionshipGroupedEventMemory {
        // Start and end share one 24-hour, seconds-precision pattern, and each is parsed on its
        // own.
        val startDate = start.toDateOrNull("yyyy-MM-dd HH:mm:ss")
        val endDate = end.toDateOrNull("yyyy-MM-dd HH:mm:ss")
        // Arguments are positional, so their order must match the constructor's. The created_at,
        // updated_at and deleted_at fields are not passed on, and the last argument is always
        // false. A null sport or nested list stays null, while an empty list maps to an empty
        // list.
        return ChampionshipGroupedEventMemory(
            id, championship_id, father_id, previous_id, next_id, championship_stage_type_id, name, fullname, startDate, endDate,
            status, sport_id, region_id, commune_id, gender, sport_category_id, entity_id, entity_type, sport_type,
            sport?.toEntityMemory(), children?.map { it.toEntityMemory() }, collectives?.map { it.toEntityMemory() }, false)
    }
}
