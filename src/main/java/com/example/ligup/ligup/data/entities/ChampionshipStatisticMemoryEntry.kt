package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ChampionshipStatisticMemory

/**
 * Fields are nullable vars; a missing list stays null rather than becoming empty.
 */
data class ChampionshipStatisticMemoryEntry(
    var headers: List<String>?,
    var stats: List<PlayerEntry>?
) : Entry() {
    /**
     * Null stats stay null, and each entry is converted with its own toEntityMemory.
     */
    override fun toEntityMemory() = ChampionshipStatisticMemory(
        headers = headers,
        stats = stats?.map { it.toEntityMemory() }
    )


}
