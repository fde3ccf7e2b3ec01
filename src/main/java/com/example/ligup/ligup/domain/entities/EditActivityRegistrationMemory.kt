/*
 * Groups a user, a code, a message list and optional-data questions; each secondary constructor
 * sets the fields it omits to null.
 */
package com.example.ligup.ligup.domain.entities

data class EditActivityRegistrationMemory(var user: UserMemory?, var code: String?, var message: List<String>?,var questions: List<UserOptionalDataMemory>?) {
    constructor(): this(null, null, null, null)
    constructor(user: UserMemory?): this(user, null, null, null)
    constructor(questions: List<UserOptionalDataMemory>?): this(null, null, null, questions)
    constructor(questions: List<UserOptionalDataMemory>?, user: UserMemory?): this(user, null, null, questions)
}
