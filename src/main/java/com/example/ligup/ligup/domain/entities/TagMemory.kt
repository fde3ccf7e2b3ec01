package com.example.ligup.ligup.domain.entities

import java.io.Serializable

/**
 * Serializable because NewsMemory, which holds the tags, is passed as a Serializable.
 */
data class TagMemory(
    val id: String?,
    val name: String?
) : Serializable
