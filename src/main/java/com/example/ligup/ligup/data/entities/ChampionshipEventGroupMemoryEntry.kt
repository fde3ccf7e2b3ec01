/*
 * Wraps named gender group entries and converts that whole nested tree to memory form in one call.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ChampionshipEventGroupMemory

data class ChampionshipEventGroupMemoryEntry(var name: String?,
                                             var stages: List<ChampionshipEventGenderGroupMemoryEntry>?): Entry() {

    /**
     * Conversion recurses because each gender group maps its own stages, so a null list at any
     * level stays null.
     */
    override fun toEntityMemory(): ChampionshipEventGroupMemory = ChampionshipEventGroupMemory(
        name,
        stages?.map { it.toEntityMemory() },
        false
    )
}
