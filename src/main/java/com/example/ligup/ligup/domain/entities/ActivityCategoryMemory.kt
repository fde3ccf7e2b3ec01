/*
 * Mutable category record whose five fields are all nullable strings.
 */
package com.example.ligup.ligup.domain.entities

data class ActivityCategoryMemory(
    var id: String?,
    var customer_id: String?,
    var name: String?,
    var photo: String?,
    var color: String?
)
