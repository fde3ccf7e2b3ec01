/*
 * Holds one entity type and id pair, both nullable, as plain data.
 */
package com.example.ligup.ligup.domain.entities

data class PushNotificationContextFirebaseMemory (
    var entity_type : String?,
    var entity_id : String?
)
