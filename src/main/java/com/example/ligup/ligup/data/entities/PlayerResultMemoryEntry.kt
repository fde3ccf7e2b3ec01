/*
 * Holds one player test result as nullable strings and maps it field by field, in the same order,
 * into a PlayerResultMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.PlayerResultMemory

data class PlayerResultMemoryEntry(
    var test_name: String?,
    var sport_test_id: String?,
    var unit: String?,
    var sport_id: String?,
    var sport_name: String?,
    var name: String?,
    var gender: String?,
    var type: String?,
    var championship_id: String?,
    var mark: String?,
    var position: String?,
    var full_mark_name: String?,
    var result_name: String?,
) : Entry() {
    /**
     * Position is the only field converted: "3" becomes 3, while null or non-integer text such as
     * "3rd" becomes null.
     */
    override fun toEntityMemory(): PlayerResultMemory {
        return PlayerResultMemory(
            test_name,
            sport_test_id,
            unit,
            sport_id,
            sport_name,
            name,
            gender,
            type,
            championship_id,
            mark,
            position?.toIntOrNull(),
            full_mark_name,
            result_name
        )
    }
}
