/*
 * Maps a stage type's four nullable string fields into a ChampionshipStageTypeMemory, which
 * ChampionshipStageEntry calls when converting its type.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ChampionshipStageTypeMemory

data class ChampionshipStageTypeEntry(
    var id: String?,
    var key: String?,
    var name: String?,
    var type: String?
): Entry() {
    override fun toEntityMemory(): ChampionshipStageTypeMemory {
        return ChampionshipStageTypeMemory(id,key,name,type)
    }
}
