/*
 * Holds one player record as a mutable value: membership identifiers and dates, nested team and
 * user, and game fields such as set number, key/value and stats.
 */
package com.example.ligup.ligup.domain.entities

import java.util.Date

/**
 * Only modified is non-null; callers must handle every other absent value.
 */
data class PlayerMemory(
    var user_id: String?,
    var collective_id: String?,
    var collective_role_id: String?,
    var board_id: String?,
    var team_id: String?,
    var sport_category_id: String?,
    var start_date: Date?,
    var end_date: Date?,
    var status: String?,
    var modified: Boolean,
    var id: String?,
    var team: TeamMemory?,
    var user: UserMemory?,
    var championship_game_id: String?,
    var set_number: Int?,
    var game_number: Int?,
    var entity_id: String?,
    var entity_type: String?,
    var key: String?,
    var value: String?,
    var relative_time: String?,
    var number_of_extra_stats: Int?,
    var stats: List<String>?
)
