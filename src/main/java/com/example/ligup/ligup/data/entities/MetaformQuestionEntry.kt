/*
 * Converts one question record from the API, whose fields all arrive as nullable strings, into a
 * MetaformQuestionMemory domain object. toEntityMemory copies text fields unchanged, parses the
 * numeric ones and the required flag, and converts the nested answer, option lists, child
 * questions and type through their own toEntityMemory methods. Child questions go through this
 * same method, so one call converts a whole question tree.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.MetaformQuestionMemory

/**
 * Every property is nullable, so a record with missing keys can still be built; toEntityMemory
 * decides which nulls are kept and which become defaults.
 */
data class MetaformQuestionEntry(
    var id: String?,
    var multiple: String?,
    var answer: MetaformAnswerEntry?,
    var answer_options: List<MetaformOptionEntry>?,
    var options: List<MetaformOptionEntry>?,
    var questions: List<MetaformQuestionEntry>?,
    var evaluation_id: String?,
    var evaluation_question_type_id: String?,
    var type_class: String?,
    var type_class_attribute: String?,
    var rules: String?,
    var question_row: String?,
    var question_column: String?,
    var highlighted: String?,
    var metaform_id: String?,
    var metaform_page_id: String?,
    var metaform_question_type_id: String?,
    var metaform_question_parent_id: String?,
    var title: String?,
    var description: String?,
    var key: String?,
    var position: String?,
    var extra: String?,
    var entity_type: String?,
    var required: String?,
    var notify: String?,
    var min_score: String?,
    var max_score: String?,
    var weight: String?,
    var created_at: String?,
    var updated_at: String?,
    var type: MetaformQuestionTypeEntry?
): Entry() {
    /**
     * A null list stays null rather than becoming empty, and elements are mapped in their original
     * order.
     */
    override fun toEntityMemory(): MetaformQuestionMemory {

        val id = this.id
        val multiple = this.multiple
        // The answer stays null when this entry has no answer.
        val answer = this.answer?.toEntityMemory()
        val answer_options = answer_options?.map(MetaformOptionEntry::toEntityMemory)
        val options = options?.map(MetaformOptionEntry::toEntityMemory)
        val questions = questions?.map(MetaformQuestionEntry::toEntityMemory)
        val evaluation_id = this.evaluation_id
        val evaluation_question_type_id = this.evaluation_question_type_id
        val type_class = this.type_class
        val type_class_attribute = this.type_class_attribute
        val rules = this.rules
        val question_row = this.question_row
        val question_column = this.question_column
        val highlighted = this.highlighted
        val metaform_id = this.metaform_id
        val metaform_page_id = this.metaform_page_id
        val metaform_question_type_id = this.metaform_question_type_id
        val metaform_question_parent_id = this.metaform_question_parent_id
        val title = this.title
        val description = this.description
        val key = this.key
        // "12" gives 12, while null, "" or "1.5" give null, unlike min_score, which falls back to
        // 0.
        val position = this.position?.toIntOrNull()
        val extra = this.extra
        val entity_type = this.entity_type
        // The API sends booleans as "1" or "true"
        val required = this.required == "1" || this.required == "true"
        val notify = this.notify
        // Like position and weight, a non-numeric min_score falls back instead of failing;
        // a null or unparseable value becomes 0.
        val min_score = this.min_score?.toIntOrNull() ?: 0
        // Same rule as min_score: null or text such as "3.5" or "" gives 0.
        val max_score = this.max_score?.toIntOrNull() ?: 0
        // "2.5" gives 2.5, while null or "abc" give null, with no default.
        val weight = this.weight?.toDoubleOrNull()
        val type = this.type?.toEntityMemory()

        // The arguments are positional, so their order must match the constructor parameters of
        // MetaformQuestionMemory. Swapping two String arguments would still compile but would put
        // data in the wrong fields.
        return MetaformQuestionMemory(
            id,
            multiple,
            answer,
            answer_options,
            options,
            questions,
            evaluation_id,
            evaluation_question_type_id,
            type_class,
            type_class_attribute,
            rules,
            question_row,
            question_column,
            highlighted,
            metaform_id,
            metaform_page_id,
            metaform_question_type_id,
            metaform_question_parent_id,
            title,
            description,
            key,
            position,
            extra,
            entity_type,
            required,
            notify,
            min_score,
            max_score,
            weight,
            type
        )
    }
}
