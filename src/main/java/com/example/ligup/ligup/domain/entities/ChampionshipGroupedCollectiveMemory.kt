/*
 * Holds one entity's standings row for a championship game: win, loss and tie counts, goals,
 * difference and points, with optional team, collective and player details.
 */
package com.example.ligup.ligup.domain.entities

/**
 * Every field is mutable and all but is_home are nullable, so readers must handle missing values.
 */
data class ChampionshipGroupedCollectiveMemory(
    var id : String?,
    var championship_game_id : String?,
    var entity_id : String?,
    var entity_type : String?,
    var is_home : Boolean,
    var games_played : Int?,
    var games_won : Int?,
    var games_lost : Int?,
    var games_tied : Int?,
    var goals_scored : Int?,
    var goals_against : Int?,
    var difference : Int?,
    var points : Int?,
    var entity : TeamMemory?,
    var fullname : String?,
    var collective : CollectiveMemory?,
    var players : List<PlayerMemory>?
)
