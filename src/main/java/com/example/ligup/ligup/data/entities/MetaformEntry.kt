/*
 * Holds a form with its pages and converts it into a MetaformMemory, mapping each page entry
 * through its own toEntityMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.MetaformMemory

data class MetaformEntry (
        var id: String?,
        var customer_id: String?,
        var name: String?,
        var description: String?,
        var created_at: String?,
        var updated_at: String?,
        var pages : List<MetaformPageEntry>?
): Entry() {

    override fun toEntityMemory(): MetaformMemory {
        // Null pages stay null; created_at and updated_at are not passed to MetaformMemory.
        return MetaformMemory(id ,
        customer_id,
        name,
        description ,
        pages?.map { entry -> entry.toEntityMemory() }?.toMutableList() )
    }

}
