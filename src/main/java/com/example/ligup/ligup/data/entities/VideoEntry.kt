/*
 * Holds one video record from the API with every field nullable text, and maps it to the domain
 * VideoMemory, turning the public text into a boolean.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.VideoMemory

data class VideoEntry(
    var id: String?,
    var customer_id: String?,
    var name: String?,
    var entity_type: String?,
    var entity_id: String?,
    var url: String?,
    var video_id: String?,
    var type: String?,
    var public: String?,
    var created_at: String?,
    var updated_at: String?,
    var deleted_at: String?,
    var updated_by: String?
) : Entry() {
    /**
     * The four audit and date fields are not passed on. Any other public value, null included,
     * gives false.
     */
    override fun toEntityMemory(): VideoMemory {
        // The API sends the public flag as "1" or "true"
        return VideoMemory(
            id,
            customer_id,
            name,
            entity_type,
            entity_id,
            url,
            video_id,
            type,
            public == "1" || public == "true"
        )
    }
}
