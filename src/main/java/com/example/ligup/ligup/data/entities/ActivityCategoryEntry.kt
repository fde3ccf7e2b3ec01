/*
 * Holds an activity category from the remote data and maps it to the domain category model.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ActivityCategoryMemory

data class ActivityCategoryEntry(
    var id: String?,
    var customer_id: String?,
    var name: String?,
    var photo: String?,
    var color: String?
): Entry(){

    /**
     * All five fields pass through unchanged in declaration order.
     */
    override fun toEntityMemory(): ActivityCategoryMemory {
        return ActivityCategoryMemory(
            id,
            customer_id,
            name,
            photo,
            color
        )
    }
}
