/*
 * Holds an activity module record as nullable strings and maps it unchanged to an
 * ActivityModuleMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ActivityModuleMemory

data class ActivityModuleEntry(
    var id: String?,
    var customer_id: String?,
    var name: String?,
    var logo: String?,
    var banner: String?,
    var banner_mobile: String?,
    var slug: String?,
    var color: String?
) : Entry() {

    override fun toEntityMemory(): ActivityModuleMemory {
        // Arguments are positional, so they must follow the constructor's parameter order.
        return ActivityModuleMemory(
            id,customer_id,name,logo,banner,banner_mobile,slug,color
        )
    }

}
