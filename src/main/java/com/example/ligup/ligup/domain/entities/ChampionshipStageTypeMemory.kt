/*
 * Describes a stage type by id, key, name and type, all nullable.
 */
package com.example.ligup.ligup.domain.entities

data class ChampionshipStageTypeMemory  (
    var id: String?,
    var key: String?,
    var name: String?,
    var type: String?
)
