/*
 * Holds one album photo's id, file and title and copies them unchanged into an AlbumPhotosMemory,
 * with no conversion or checks.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.AlbumPhotosMemory

data class AlbumPhotosEntry(
    var id: String?,
    var file: String?,
    var title: String?
) : Entry() {
    override fun toEntityMemory(): AlbumPhotosMemory {
        return AlbumPhotosMemory(
            id = this@AlbumPhotosEntry.id,
            file = this@AlbumPhotosEntry.file,
            title = this@AlbumPhotosEntry.title
        )
    }
}
