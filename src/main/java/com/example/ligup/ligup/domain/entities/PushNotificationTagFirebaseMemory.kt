/*
 * Pairs a nullable action with a nullable list of entity context pairs.
 */
package com.example.ligup.ligup.domain.entities

data class PushNotificationTagFirebaseMemory (
        var action : String?,
        var contexts : List<PushNotificationContextFirebaseMemory>?
)
