/*
 * Holds a named list of grouped championship stages, with a header flag.
 */
package com.example.ligup.ligup.domain.entities

data class ChampionshipEventGenderGroupMemory(
    var name: String?,
    var stages: List<ChampionshipGroupedEventMemory>?,
    var is_header: Boolean,
)
