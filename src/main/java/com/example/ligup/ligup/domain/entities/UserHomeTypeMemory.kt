package com.example.ligup.ligup.domain.entities

/**
 * A section of the user home: the title shown and the key of the module it opens.
 */
data class UserHomeTypeMemory(
    var title: String?,
    var key: String?
)
