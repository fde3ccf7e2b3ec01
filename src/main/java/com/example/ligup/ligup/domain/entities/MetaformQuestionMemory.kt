/*
 * Holds one form question as a mutable data class: its answer, its option lists, nested child
 * questions of the same class, scoring bounds and a type object, plus a shortcut constructor and a
 * title formatter.
 */
package com.example.ligup.ligup.domain.entities

data class MetaformQuestionMemory(
    var id: String?
,var multiple: String?
,var answer: MetaformAnswerMemory?
,var answer_options: List<MetaformOptionMemory>?
,var options: List<MetaformOptionMemory>?
,var questions: List<MetaformQuestionMemory>?
,var evaluation_id: String?
,var evaluation_question_type_id: String?
,var type_class: String?
,var type_class_attribute: String?
,var rules: String?
,var question_row: String?
,var question_column: String?
,var highlighted: String?
,var metaform_id: String?
,var metaform_page_id: String?
,var metaform_question_type_id: String?
,var metaform_question_parent_id: String?
,var title: String?
,var description: String?
,var key: String?
,var position: Int?
,var extra: String?
,var entity_type: String?
,var required: Boolean
,var notify: String?
,var min_score: Int
,var max_score: Int
,var weight: Double?
,var type: MetaformQuestionTypeMemory?
) {
    /**
     * Shortcut constructor that sets only the title and type; required becomes false, min_score
     * and max_score become 0, and every other field is null.
     */
    constructor (

    title: String?
    ,type: MetaformQuestionTypeMemory?) : this(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        title,
        null,
        null,
        null,
        null,
        null,
        false,
        null,
        0,
        0,
        null,
        type )

    /**
     * When required is true, " *" is appended. A null title turns into the text "null", so a null
     * title with required true gives "null *".
     */
    fun getQuestionTitle() : String{
        return title + if (required) " *" else ""
    }
}
