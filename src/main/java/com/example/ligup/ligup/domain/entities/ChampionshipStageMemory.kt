/*
 * Holds one championship stage, with nullable links to its parent, its neighbouring stages and its
 * child stages. Its helpers work from the start and end dates: two format them with one shared
 * pattern, and one reads the current clock on every call, so its result can change between calls.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import java.util.Date

data class ChampionshipStageMemory (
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
    var start: Date?,
    var end: Date?,
    var status: String?,
    var sport_id: String?,
    var region_id: String?,
    var commune_id: String?,
    var gender: String?,
    var sport_category_id : String?,
    var entity_id: String?,
    var entity_type: String?,
    var isHeader:String?,
    var type: ChampionshipStageTypeMemory?,
    var sport: SportMemory?,
    var children: List<ChampionshipStageMemory>?
){
    /**
     * Returns null when start is null, through the safe call.
     */
    fun getFormatStartDate() : String? {
        return start?.toStringFromDateOrNull(dateFormat)
    }

    fun getFormatEndDate() : String? {
        return end?.toStringFromDateOrNull(dateFormat)
    }

    /**
     * With a missing date, it falls to "toBegin". It does the same when today lands exactly on
     * end. For example, a start last week with a null end gives "toBegin".
     */
    fun getCurrentStageStatus(): String {
        val today = Date()
        return when {
            // start and end are checked for null first, since Date.after and Date.before throw on a
            // null argument. Both comparisons are strict.
            start != null && end != null && today.after(start) && today.before(end) -> "active"
            // Only end is checked here, so a stage with no start and a past end still gives
            // "finish".
            end != null && today.after(end) -> "finish"
            else -> "toBegin"
        }
    }

    companion object{
        /**
         * The pattern that both date getters pass to toStringFromDateOrNull.
         */
        const val dateFormat = "dd MMM yyyy"
    }
}
