/*
 * Plain data holder for one answer with eight nullable, mutable fields; two shorter constructors
 * build partial answers.
 */
package com.example.ligup.ligup.domain.entities

data class MetaformAnswerMemory (
        var id: String?,
        var value: String?,
        var key: String?,
        var metaform_answer_parent_id: String?,
        var metaform_response_id: String?,
        var metaform_question_id: String?,
        var options: MutableList<MetaformOptionMemory>?,
        var score: String?
){
        /**
         * Builds an option-based answer with only id and options set, so value and score stay
         * null.
         */
        constructor(id: String? ,
                    options : MutableList<MetaformOptionMemory>?) : this (
                id,
                null,
                null,
                null,
                null,
                null,
                options,
                null
                )
        /**
         * Builds a text answer from id and value alone; options is null here, not an empty list.
         */
        constructor(id: String? ,
                    value :String? ) : this (
                id,
                value,
                null,
                null,
                null,
                null,
                null,
                null)
}
