/*
 * Groups gender-group entries under a name, with a header flag.
 */
package com.example.ligup.ligup.domain.entities

data class ChampionshipEventGroupMemory(
    var name: String?,
    var stages: List<ChampionshipEventGenderGroupMemory>?,
    var is_header: Boolean,
)
