/*
 * Not a data class, so instances compare by identity only.
 */
package com.example.ligup.ligup.domain.entities

class ActivityOptionalDataMemory(
    var activity_id: String?,
    var user_optional_data_id: String?,
    var required: Boolean
)
