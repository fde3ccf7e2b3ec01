/*
 * Plain data holder for one configuration key and value tied to a mobile app.
 */
package com.example.ligup.ligup.domain.entities

data class MobileAppConfigurationMemory(
        var id: String?,
        var mobile_app_id: String?,
        var key: String?,
        var value: String?
)
