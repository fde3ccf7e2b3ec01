/*
 * Holds one form answer as nullable strings plus a nullable list of option entries, and converts
 * it into a MetaformAnswerMemory. Each option is converted through its own toEntityMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.MetaformAnswerMemory

data class MetaformAnswerEntry(
        var id: String?,
        var value: String?,
        var key: String?,
        var metaform_answer_parent_id: String?,
        var metaform_response_id: String?,
        var metaform_question_id: String?,
        var options: MutableList<MetaformOptionEntry>?,
        var score: String?,
        var created_at: String?,
        var updated_at: String?
):Entry(){


    override fun toEntityMemory(): MetaformAnswerMemory {
                // A null options list stays null instead of becoming empty, while a present list
                // is rebuilt as a new mutable list. created_at and updated_at are not passed on.
                return MetaformAnswerMemory(
                        id,
                        value,
                        key,
                        metaform_answer_parent_id,
                        metaform_response_id,
                        metaform_question_id,
                        options?.map { entry ->  entry.toEntityMemory() }?.toMutableList(),
                        score
                )
    }




}
