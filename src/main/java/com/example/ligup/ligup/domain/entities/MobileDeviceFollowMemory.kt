/*
 * Plain data holder linking a mobile device to a followed entity by id and type.
 */
package com.example.ligup.ligup.domain.entities

data class MobileDeviceFollowMemory (
        var id: String?,
        var mobile_device_id: String?,
        var entity_id: String?,
        var entity_type: String?
)
