/*
 * Holds one evaluation record and formats its creation date and published state for display. A
 * record can be built with only an id, or as an offline entry that carries a provisional id and an
 * offline string.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.MainApplication
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import java.util.Date

data class EntityEvaluationMemory(
    var id: String?,
    var entity_evaluation_form_id: String?,
    var metaform_response_id: String?,
    var entity_type: String?,
    var entity_id: String?,
    var parent_type: String?,
    var parent_id: String?,
    var user_id: String?,
    var status: String?,
    var published: Boolean,
    var user: UserMemory?,
    var evaluation_entity_id: String?,
    var score: String?,
    var offline_string: String?,
    var provisional_id: String?,
    var created_at: Date?,
    var offline: Boolean = false
){
    /**
     * Builds a record with only an id; published and offline are both false.
     */
    constructor(id: String?) : this(id, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false)

    /**
     * Builds an offline record: offline is set to true and id stays null, so provisional_id
     * identifies it.
     */
    constructor(provisional_id: String?, published: Boolean, created_at: Date?, offline_string: String?, user: UserMemory?) :
            this(null, null, null, null, null, null, null, null, null, published, user, null, null, offline_string, provisional_id, created_at, true)

    fun getFormatCreationDate(): String? {
        // The pattern gives the day, full month name, year, and 12-hour time with an AM/PM marker.
        return created_at.toStringFromDateOrNull("dd MMMM yyyy hh:mm a")
    }

    fun publishToString(): String? {

        // The result is null whenever MainApplication.instance is null, because of the safe call.
        return if (published) {
            MainApplication.instance?.getString(R.string.activity_evaluation_completed_string)
        } else {
            MainApplication.instance?.getString(R.string.activity_evaluation_no_completed_string)
        }
    }
}
