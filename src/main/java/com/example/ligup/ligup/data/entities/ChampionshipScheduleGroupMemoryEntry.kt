/*
 * Converts a schedule group from the data layer into the domain ChampionshipScheduleGroupMemory,
 * delegating each game and the sport to their own toEntityMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ChampionshipScheduleGroupMemory

data class ChampionshipScheduleGroupMemoryEntry(
        var name: String?,
        var games: List<ChampionshipScheduleMemoryEntry>?,
        var sport: SportEntry?
): Entry() {
    /**
     * Null games or sport pass through as null.
     */
    override fun toEntityMemory(): ChampionshipScheduleGroupMemory {
        return ChampionshipScheduleGroupMemory(
                name = name,
                games = games?.map { it.toEntityMemory() },
                sport = sport?.toEntityMemory()
        )
    }
}
