/*
 * Holds one configuration key/value record, all fields nullable, and turns it into its in-memory
 * domain form through toEntityMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.MobileAppConfigurationMemory

data class MobileAppConfigurationEntry(
    var id: String?,
    var mobile_app_id: String?,
    var key: String?,
    var value: String?,
    var created_at: String?,
    var updated_at: String?
) : Entry() {
    /**
     * Copies only id, mobile_app_id, key and value; created_at and updated_at are dropped, so the
     * result carries no timestamps.
     */
    override fun toEntityMemory(): MobileAppConfigurationMemory {
        return MobileAppConfigurationMemory(
            id = this.id,
            mobile_app_id =  this.mobile_app_id,
            key = this.key,
            value = this.value
        )
    }

}
