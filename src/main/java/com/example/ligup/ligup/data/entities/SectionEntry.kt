/*
 * Holds one section record, with every field a nullable string, and converts it and its nested
 * child sections into the domain SectionMemory. Fields are passed by position, so their order here
 * must line up with the SectionMemory constructor parameters.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.SectionMemory

data class SectionEntry(
    var id: String?,
    var customer_id: String?,
    var title: String?,
    var body: String?,
    var icon: String?,
    var icon_selected: String?,
    var href: String?,
    var banner: String?,
    var father: String?,
    var parent_id: String?,
    var world: String?,
    var context_type: String?,
    var context_id: String?,
    var configuration: String?,
    var type: String?,
    var spot: String?,
    var order: String?,
    var created_at: String?,
    var updated_at: String?,
    var children: List<SectionEntry>?
) : Entry() {

    // created_at and updated_at are not carried over to the memory entity
    override fun toEntityMemory(): SectionMemory {
        // Children are converted recursively, so a whole section tree becomes a memory tree. A
        // null children list stays null, and an empty list maps to an empty list.
        return SectionMemory(
            this.id,
            this.customer_id,
            this.title,
            this.body,
            this.icon,
            this.icon_selected,
            this.href,
            this.banner,
            this.father,
            this.parent_id,
            this.world,
            this.context_type,
            this.context_id,
            this.configuration,
            this.type,
            this.spot,
            this.order,
            this.children?.map { it.toEntityMemory() }
        )
    }
}
