/*
 * Turns a player record whose fields all arrive as nullable strings into a PlayerMemory domain
 * object. Most fields pass through unchanged. Dates, the modified flag and the set and game
 * numbers become typed values, and nested team and user entries are converted through their own
 * toEntityMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.PlayerMemory

data class PlayerEntry(
    var user_id: String?,
    var collective_id: String?,
    var collective_role_id: String?,
    var board_id: String?,
    var team_id: String?,
    var sport_category_id: String?,
    var start_date: String?,
    var end_date: String?,
    var status: String?,
    var modified: String?,
    var created_at: String?,
    var updated_at: String?,
    var deleted_at: String?,
    var updated_by: String?,
    var id: String?,
    var team: TeamEntry?,
    var user: UserEntry?,
    var championship_game_id: String?,
    var set_number: String?,
    var game_number: String?,
    var entity_id: String?,
    var entity_type: String?,
    var key: String?,
    var value: String?,
    var relative_time: String?,
    var stats: List<String>?
) : Entry() {
    override fun toEntityMemory(): PlayerMemory {
        // Only the exact strings "1" or "true" make modified true, so null, "0" or "TRUE" give
        // false. Set and game numbers become null when absent or not an integer, so "3" gives 3
        // but "3a" gives null. The unnamed 0 fills whichever constructor parameter sits at its
        // position.
        return PlayerMemory(
            user_id = user_id,
            collective_id = collective_id,
            collective_role_id = collective_role_id,
            board_id = board_id,
            team_id = team_id,
            sport_category_id = sport_category_id,
            start_date = start_date.toDateOrNull("yyyy-MM-dd HH:mm:ss"),
            end_date = end_date.toDateOrNull("yyyy-MM-dd HH:mm:ss"),
            status = status,
            modified = modified == "1" || modified == "true",
            id = id,
            team = team?.toEntityMemory(),
            user = user?.toEntityMemory(),
            championship_game_id = championship_game_id,
            set_number = set_number?.toIntOrNull(),
            game_number = game_number?.toIntOrNull(),
            entity_id = entity_id,
            entity_type = entity_type,
            key = key,
            value = value,
            relative_time = relative_time,
            0,
            stats = stats
        )
    }
}
