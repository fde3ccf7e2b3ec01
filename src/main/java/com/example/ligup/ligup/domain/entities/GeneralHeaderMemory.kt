/*
 * Wraps a payload with an action, an error flag and paging counts, and converts the whole wrapper
 * to and from JSON through Gson.
 */
package com.example.ligup.ligup.domain.entities

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class GeneralHeaderMemory<T>(
    var action: String?,
    var error: Boolean,
    var total: Int?,
    var to: Int?,
    var from: Int?,
    var data: T
) {
    companion object {
        inline fun <reified T> create(serializedData: String): GeneralHeaderMemory<T> {
            val data = Gson()
            // Reified T keeps the full generic type, so Gson can build data as T.
            val listType = object : TypeToken<GeneralHeaderMemory<T>>() {}.type
            return data.fromJson(serializedData, listType)
        }
    }

    fun serialize(): String {
        return Gson().toJson(this)
    }
}
