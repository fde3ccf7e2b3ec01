/*
 * Holds one scheduled game as received in the data layer, with every field a nullable string or
 * list, and converts it into the domain ChampionshipScheduleMemory. Conversion parses the date
 * text, turns the published text into a Boolean and delegates each stat and collective to its own
 * toEntityMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.ChampionshipScheduleMemory

data class ChampionshipScheduleMemoryEntry(
        var id: String?,
        var championship_day_id: String?,
        var sport_test_id: String?,
        var complex_id: String?,
        var field_id: String?,
        var date: String?,
        var type: String?,
        var status: String?,
        var published: String?,
        var created_at: String?,
        var updated_at: String?,
        var deleted_at: String?,
        var score_home: String?,
        var score_foreign: String?,
        var fullname: String?,
        var results_subsets: String?,
        var stats: List<PlayerEntry>?,
        var collectives: List<ChampionshipGroupedCollectiveMemoryEntry>?,
        var headers: List<String>?
): Entry() {
    override fun toEntityMemory(): ChampionshipScheduleMemory {
        // The date text must follow year-month-day hour:minute:second on a 24-hour clock; parsing
        // is left to the toDateOrNull extension, which takes the nullable string as it is.
        val dateResult = date.toDateOrNull("yyyy-MM-dd HH:mm:ss")
        // Only the exact strings "1" and "true" count as published; null, "0", "TRUE" or any other
        // text gives false, since the comparison is case-sensitive.
        val publishedFlag = published == "1" || published == "true"
        // created_at, updated_at and deleted_at are not carried over, and null stats or collectives stay null.
        return ChampionshipScheduleMemory(
                id = id,
                championship_day_id = championship_day_id,
                sport_test_id = sport_test_id,
                complex_id = complex_id,
                field_id = field_id,
                date = dateResult,
                type = type,
                status = status,
                published = publishedFlag,
                score_home = score_home,
                score_foreign = score_foreign,
                fullname = fullname,
                results_subsets = results_subsets,
                stats = stats?.map { it.toEntityMemory() },
                collectives = collectives?.map { it.toEntityMemory() },
                headers = headers
        )
    }
}
