/*
 * Mutable data class for a question type; the secondary constructor sets only name, leaving the
 * other fields null.
 */
package com.example.ligup.ligup.domain.entities

data class MetaformQuestionTypeMemory (

    var id: String?,
    var name: String?,
    var label: String?,
    var family: String?
) {
    constructor (
            name: String?) : this(
            null,
            name,
            null,
            null)

}
