/*
 * Holds one album photo: its id, file reference and title.
 */
package com.example.ligup.ligup.domain.entities

data class AlbumPhotosMemory(
    var id: String?,
    var file: String?,
    var title: String?
)
