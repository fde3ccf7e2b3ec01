/*
 * Maps a document record received as strings into DocumentMemory, passing eight fields through and
 * turning the modified and public flags into booleans.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.DocumentMemory

data class DocumentEntry(
    val id: String?,
    val entity_id: String?,
    val entity_type: String?,
    val name: String?,
    val description: String?,
    val document_type_id: String?,
    val url: String?,
    val status: String?,
    val modified: String?,
    val public: String?,
    val created_at: String?,
    val updated_at: String?,
    val deleted_at: String?,
    val updated_by: String?,
) : Entry() {
    override fun toEntityMemory(): DocumentMemory {
        // The timestamps and updated_by are not passed on. A flag is true only for the exact
        // strings "1" or "true", so "0", "True", "yes" or null all give false.
        return DocumentMemory(
            id,
            entity_id,
            entity_type,
            name,
            description,
            document_type_id,
            url,
            status,
            modified == "1" || modified == "true",
            public == "1" || public == "true",
        )
    }
}
