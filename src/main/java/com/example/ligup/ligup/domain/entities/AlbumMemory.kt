/*
 * Holds one album record whose fields are all nullable, plus display helpers that format the
 * creation date, turn the photo count into text and pick cover images, either the main one or one
 * by list position.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import java.util.Date

data class AlbumMemory(
    var id: String?,
    var customer_id: String?,
    var entity_type: String?,
    var entity_id: String?,
    var name: String?,
    var world: String?,
    var cover: String?,
    var covers: List<String>?,
    var photos_count: Int?,
    var created_at: Date?
) {
    fun getCreateDate(): String? = created_at.toStringFromDateOrNull("dd MMM hh:mm a")
    fun getPhotosCount(): String = photos_count.toString()
    /**
     * Prefers the single cover, falls back to the first covers entry, and gives null when both are
     * missing or the list is empty.
     */
    fun getFirstCover(): String? = cover ?: covers?.getOrNull(0)
    fun getCoverInPosition(position: Int): String? = try {
        ((covers?.getOrNull(position)))
    }catch (ex: Exception){
        null
    }

}
