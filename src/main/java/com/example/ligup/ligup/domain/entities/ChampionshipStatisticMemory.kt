/*
 * Pairs statistic column headers with player rows. Either list may be null.
 */
package com.example.ligup.ligup.domain.entities

data class ChampionshipStatisticMemory(
    var headers: List<String>?,
    var stats : List<PlayerMemory>?
)
