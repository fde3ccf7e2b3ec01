/*
 * Holds an optional placement and filter pair and converts it to memory form.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.FilterPlacementHeaderMemory

data class FilterPlacementHeaderMemoryEntry(
    var placement: FilterPlacementEntry?,
    var filter: FilterEntry?,
) : Entry() {
    /**
     * Each side is converted on its own, so a missing placement or filter stays null.
     */
    override fun toEntityMemory(): FilterPlacementHeaderMemory =
        FilterPlacementHeaderMemory(
            placement?.toEntityMemory(),
            filter?.toEntityMemory()
        )
}
