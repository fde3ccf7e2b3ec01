/*
 * Holds one record linking a mobile device to an entity by id and type, and turns it into its
 * in-memory domain form through toEntityMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.MobileDeviceFollowMemory

data class MobileDeviceFollowEntry(
    var id: String?,
    var mobile_device_id: String?,
    var entity_id: String?,
    var entity_type: String?,
    var created_at: String?,
    var updated_at: String?
) : Entry() {
    /**
     * Copies id, mobile_device_id, entity_id and entity_type as they are, nulls included;
     * created_at and updated_at are not carried over.
     */
    override fun toEntityMemory(): MobileDeviceFollowMemory {
        return MobileDeviceFollowMemory(
            id = this.id,
            mobile_device_id =  this.mobile_device_id,
            entity_id = this.entity_id,
            entity_type = this.entity_type
        )
    }

}
