/*
 * Maps an activity's link to a user optional data field into ActivityOptionalDataMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ActivityOptionalDataMemory

data class ActivityOptionalDataEntry(
    var activity_id: String?,
    var user_optional_data_id: String?,
    var required: String?
) : Entry() {

    override fun toEntityMemory(): ActivityOptionalDataMemory {
        // Only "1" or "true" set required; null, "0" or "TRUE" give false.
        return ActivityOptionalDataMemory(
            activity_id = activity_id,
            user_optional_data_id = user_optional_data_id,
            required = required == "1" || required == "true"
        )
    }
}
