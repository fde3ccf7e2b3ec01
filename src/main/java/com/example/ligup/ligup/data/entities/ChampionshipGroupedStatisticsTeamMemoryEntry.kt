/*
 * Pairs a group name with its team statistics entries and converts both to the domain form,
 * mapping each entry in order; a null stats list stays null.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ChampionshipGroupedStatisticsTeamMemory

data class ChampionshipGroupedStatisticsTeamMemoryEntry(var name:String?, var stats:List<ChampionshipStatisticsTeamMemoryEntry>?):Entry() {
    override fun toEntityMemory(): ChampionshipGroupedStatisticsTeamMemory {
        return ChampionshipGroupedStatisticsTeamMemory(
            name, stats?.map { it.toEntityMemory() }
        )
    }
}
