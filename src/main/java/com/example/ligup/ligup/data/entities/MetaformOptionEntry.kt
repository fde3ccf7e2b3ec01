/*
 * Carries one metaform option from the data layer, including its user and additional data, and
 * turns it into a MetaformOptionMemory by converting each nested entry in turn.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.MetaformOptionMemory

data class MetaformOptionEntry(
    var id: String?,
    var metaform_question_id: String?,
    var jump_to_page_id: String?,
    var name: String?,
    var text_input: String?,
    var score: String?,
    var activity_id: String?,
    var status: String?,
    var payment_status: String?,
    var user: UserEntry?,
    var additionaldata: List<UserAdditionalDataEntry>?
) : Entry() {


    override fun toEntityMemory(): MetaformOptionMemory {
        // Arguments are positional: activity_id follows the additional data, and the last three
        // slots are always null, false and null; a null user or list stays null.
        return MetaformOptionMemory(
            id,
            metaform_question_id,
            jump_to_page_id,
            name,
            text_input,
            score,
            status,
            payment_status,
            user?.toEntityMemory(),
            additionaldata?.map { it.toEntityMemory() }?.toMutableList(),
            activity_id,
            null,
            false,
            null
        )
    }

}
