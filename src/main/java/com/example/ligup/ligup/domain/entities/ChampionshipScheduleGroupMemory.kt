/*
 * Groups scheduled games under one name with their sport; every field is nullable.
 */
package com.example.ligup.ligup.domain.entities

data class ChampionshipScheduleGroupMemory(
    var name: String?,
    var games: List<ChampionshipScheduleMemory>?,
    var sport: SportMemory?
)
