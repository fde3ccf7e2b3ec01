/*
 * Data holder for a question option that also carries user, payment and activity data; only
 * offline is non-null.
 */
package com.example.ligup.ligup.domain.entities

data class MetaformOptionMemory (
        var id: String?,
        var metaform_question_id: String?,
        var jump_to_page_id: String?,
        var name: String?,
        var text_input: String?,
        var score: String?,
        var status: String?,
        var payment_status: String?,
        var user: UserMemory?,
        var additionaldata: MutableList<UserAdditionalDataMemory>?,
        var activity_id: String?,
        var activity_id_user: String?,
        var offline: Boolean,
        var register_id: String?
){
    /**
     * Builds an option from its id alone; every other field is null and offline is false.
     */
    constructor(
            id: String? ) : this(
            id,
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
            false,
            null
            )
    /**
     * Sets only id and name, which is passed fourth; the rest default as in the id-only
     * constructor.
     */
    constructor(
            id :String? ,
            name :String? ) : this (
            id,
            null,
            null,
            name,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null)
}
