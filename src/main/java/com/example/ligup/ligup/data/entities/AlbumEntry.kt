/*
 * Holds an album record as received and maps it to AlbumMemory. The photo count is converted to an
 * Int and the creation timestamp to a date, while the other fields are copied.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.AlbumMemory

data class AlbumEntry (
    var id: String?,
    var customer_id: String?,
    var entity_type: String?,
    var entity_id: String?,
    var name: String?,
    var world: String?,
    var created_at: String?,
    var updated_at: String?,
    var cover: String?,
    var covers: List<String>?,
    var photos_count: String?
): Entry() {
    /**
     * A photos_count of "12" becomes 12, while null or non-numeric text such as "abc" becomes
     * null; created_at is parsed with the pattern yyyy-MM-dd HH:mm:ss.
     */
    override fun toEntityMemory(): AlbumMemory {
        return AlbumMemory(
            id = this@AlbumEntry.id,
            customer_id = this@AlbumEntry.customer_id,
            entity_type = this@AlbumEntry.entity_type,
            entity_id = this@AlbumEntry.entity_id,
            name = this@AlbumEntry.name,
            world = this@AlbumEntry.world,
            cover = this@AlbumEntry.cover,
            covers = this@AlbumEntry.covers,
            photos_count = this@AlbumEntry.photos_count?.toIntOrNull(),
            created_at = this@AlbumEntry.created_at.toDateOrNull("yyyy-MM-dd HH:mm:ss")
        )
    }
}
