/*
 * Pairs an optional name with an optional list of team statistics.
 */
package com.example.ligup.ligup.domain.entities

data class ChampionshipGroupedStatisticsTeamMemory(var name:String?, var stats: List<ChampionshipStatisticsTeamMemory>?) {
}
