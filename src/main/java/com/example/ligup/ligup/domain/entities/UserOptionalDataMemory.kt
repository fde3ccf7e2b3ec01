/*
 * Models one optional-data question for a customer, with its metadata, its choice list, an answer
 * and the value entered for it. The shorter constructor builds a question from the form-facing
 * fields only. getQuestionTitle formats its label, and toUserAdditionalDataMemory reduces it to a
 * name and value pair.
 */
package com.example.ligup.ligup.domain.entities

/**
 * Every property is mutable. All are nullable except required and isUserQuestion, which default to
 * false, so an instance can be created empty and filled in later.
 */
data class UserOptionalDataMemory(var id: String? = null,
                                  var customer_id: String? = null,
                                  var world: String? = null,
                                  var name: String? = null,
                                  var code: String? = null,
                                  var help: String? = null,
                                  var example: String? = null,
                                  var type: String? = null,
                                  var entity_name: String? = null,
                                  var reusable: String? = null,
                                  var save_by_activity: String? = null,
                                  var link_route: String? = null,
                                  var pivot: ActivityOptionalDataMemory? = null,
                                  var required: Boolean = false,
                                  var parent_userOptionalData: String? = null,
                                  var conditional_userOptionalData: String? = null,
                                  var  options: List<UserOptionalDataOptionMemory>? = null,
                                  var answer: MetaformAnswerMemory? = null,
                                  var value: String? = null,
                                  var isUserQuestion : Boolean = false){

    /**
     * Sets only the fields a displayed question needs. Identifiers, routing, pivot, parent and
     * conditional links and value all start as null, so value must be assigned before
     * toUserAdditionalDataMemory carries anything useful.
     */
    constructor(name: String?,
                code: String?,
                help: String?,
                type: String?,
                required: Boolean,
                options: List<UserOptionalDataOptionMemory>?,
                answer: MetaformAnswerMemory?,
                isUserQuestion: Boolean) : this(
            id = null,
            customer_id = null,
            world = null,
            name = name,
            code = code,
            help = help,
            example = null,
            type = type,
            entity_name = null,
            reusable = null,
            save_by_activity = null,
            link_route = null,
            pivot = null,
            required = required,
            parent_userOptionalData = null,
            conditional_userOptionalData = null,
            options = options,
            answer = answer,
            value = null,
            isUserQuestion = isUserQuestion
    )

    fun getQuestionTitle() : String?{
        // Adds a space and an asterisk to required questions: name "Age" gives "Age *" when
        // required is true and just "Age" when it is false.
        return this.name + if (this.required) " *" else ""
    }

    /**
     * Keeps only name and value, passed in that order; options, answer and every other field are
     * dropped.
     */
    fun toUserAdditionalDataMemory() : UserAdditionalDataMemory{
        return UserAdditionalDataMemory(
                this.name,
                this.value
                )
    }



}
