/*
 * Converts a player header record into a PlayerHeaderMemory by mapping each element of its player,
 * result and history lists, and a null list stays null rather than becoming empty.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.PlayerHeaderMemory

data class PlayerHeaderEntry(
    var code: String?,
    var user: List<PlayerEntry>?,
    var results: List<PlayerResultMemoryEntry>?,
    var history: List<PlayerHistoryMemoryEntry>?
): Entry(){
    override fun toEntityMemory(): PlayerHeaderMemory {
        // The arguments are passed by position, so their order must match PlayerHeaderMemory's
        // constructor.
        return PlayerHeaderMemory(
            code,
            user?.map{ it.toEntityMemory() },
            results?.map{ it.toEntityMemory() },
            history?.map{ it.toEntityMemory() }
        )
    }
}
