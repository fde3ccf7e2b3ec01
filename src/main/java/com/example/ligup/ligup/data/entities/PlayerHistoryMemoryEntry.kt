/*
 * Holds one player history record as nullable strings and turns it into a PlayerHistoryMemory
 * through toEntityMemory, passing ids, status and name through unchanged.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.PlayerHistoryMemory

data class PlayerHistoryMemoryEntry
(

    var id: String?,
    var user_id: String?,
    var collective_id: String?,
    var collective_role_id: String?,
    var board_id: String?,
    var team_id: String?,
    var sport_category_id: String?,
    var start_date: String?,
    var end_date: String?,
    var status: String?,
    var modified: String?,
    var created_at: String?,
    var updated_at: String?,
    var deleted_at: String?,
    var updated_by: String?,
    var history_name: String?

): Entry() {
    // Both dates are parsed with the pattern yyyy-MM-dd HH:mm:ss via toDateOrNull, and modified
    // becomes true only for exactly "1" or "true", so "TRUE", "0" or null all give false.
    override fun toEntityMemory(): PlayerHistoryMemory {
        return PlayerHistoryMemory(
id,
            user_id,
            collective_id,
            collective_role_id,
            board_id,
            team_id,
            sport_category_id,
            start_date.toDateOrNull("yyyy-MM-dd HH:mm:ss"),
            end_date.toDateOrNull("yyyy-MM-dd HH:mm:ss"),
            status,
            modified == "1"||modified=="true",
            history_name

        )
    }
}
