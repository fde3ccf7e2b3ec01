/*
 * Pairs a name with a list of grouped event entries and converts itself to a
 * ChampionshipEventGenderGroupMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ChampionshipEventGenderGroupMemory

data class ChampionshipEventGenderGroupMemoryEntry(var name: String?,
                                                  var stages: List<ChampionshipGroupedEventMemoryEntry>?) : Entry() {

    /**
     * Each stage converts itself, and the third argument is always false here.
     */
    override fun toEntityMemory(): ChampionshipEventGenderGroupMemory = ChampionshipEventGenderGroupMemory(
        name,
        stages?.map { it.toEntityMemory() },
        false
    )
}
