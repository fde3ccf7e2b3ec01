/*
 * A filter option record, Serializable so FilterMemory.writeToParcel can store a list of them.
 */
package com.example.ligup.ligup.domain.entities

import java.io.Serializable

data class FilterOptionMemory(
    var id: String?,
    var option_name: String?,
    var option_value: String?,
    var query_appends: String?,
    var counter: String?
) : Serializable
