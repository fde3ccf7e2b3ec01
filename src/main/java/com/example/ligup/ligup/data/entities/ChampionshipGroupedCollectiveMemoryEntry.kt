/*
 * Parses one raw championship standings row for a team or collective into the domain memory
 * object. Flags and counts arrive as nullable strings and become a Boolean and Ints, while nested
 * team, collective and player entries are converted through their own toEntityMemory calls.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ChampionshipGroupedCollectiveMemory

/**
 * Every field is a nullable String or nested entry, so any value may be absent until conversion.
 */
data class ChampionshipGroupedCollectiveMemoryEntry(
    var id: String?,
    var championship_game_id: String?,
    var entity_id: String?,
    var entity_type: String?,
    var is_home: String?,
    var created_at: String?,
    var updated_at: String?,
    var deleted_at: String?,

    var games_played: String?,
    var games_won: String?,
    var games_lost: String?,
    var games_tied: String?,
    var goals_scored: String?,
    var goals_against: String?,
    var difference: String?,
    var points: String?,

    var entity: TeamEntry?,
    var fullname: String?,
    var collective: CollectiveEntry?,
    var players: List<PlayerEntry>?

) : Entry() {
    override fun toEntityMemory(): ChampionshipGroupedCollectiveMemory {
        // is_home is true only for exactly "1" or "true"; null, "0" or "TRUE" give false.
        // toIntOrNull turns null, "", "3.0" or values beyond Int range into null, so "12" gives
        // 12. A null players list stays null.
        return ChampionshipGroupedCollectiveMemory(
            id = id,
            championship_game_id = championship_game_id,
            entity_id = entity_id,
            entity_type = entity_type,
            is_home = is_home.equals("1") || is_home.equals("true"),

            games_played = games_played?.toIntOrNull(),
            games_won = games_won?.toIntOrNull(),
            games_lost = games_lost?.toIntOrNull(),
            games_tied = games_tied?.toIntOrNull(),
            goals_scored = goals_scored?.toIntOrNull(),
            goals_against = goals_against?.toIntOrNull(),
            difference = difference?.toIntOrNull(),
            points = points?.toIntOrNull(),

            entity = entity?.toEntityMemory(),
            fullname = fullname,
            collective = collective?.toEntityMemory(),
            players = players?.map { it.toEntityMemory() }
        )
    }
}
