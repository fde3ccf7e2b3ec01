/*
 * Data holder for a form with its id, texts and nullable list of pages.
 */
package com.example.ligup.ligup.domain.entities

data class MetaformMemory (
        var id: String?,
        var customer_id: String?,
        var name: String?,
        var description: String?,
        var pages: MutableList<MetaformPageMemory>?
)
