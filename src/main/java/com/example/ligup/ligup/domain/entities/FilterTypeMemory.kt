/*
 * A filter type record, Serializable so FilterMemory can use writeSerializable.
 */
package com.example.ligup.ligup.domain.entities

import java.io.Serializable

data class FilterTypeMemory(
    var id: String?,
    var key: String?
) : Serializable
