/*
 * Carries one named team statistic as separate home and foreign strings and maps it into the
 * domain ChampionshipStatisticsTeamMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ChampionshipStatisticsTeamMemory

data class ChampionshipStatisticsTeamMemoryEntry (
        var name: String?,
        var home_stat: String?,
        var foreign_stat: String?
) : Entry(){
    /**
     * Each field is copied unchanged, so nulls pass straight through to the domain object.
     */
    override fun toEntityMemory() = ChampionshipStatisticsTeamMemory(
            name = name,
            home_stat = home_stat,
            foreign_stat = foreign_stat
    )
}
