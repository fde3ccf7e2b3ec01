/*
 * One team statistic row: a name with its home and foreign values.
 */
package com.example.ligup.ligup.domain.entities

data class ChampionshipStatisticsTeamMemory(
    var name: String?,
    var home_stat: String?,
    var foreign_stat: String?
)
