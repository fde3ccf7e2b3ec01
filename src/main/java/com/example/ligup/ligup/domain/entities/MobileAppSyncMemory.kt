/*
 * Groups an update value with app-specific and global configuration entry lists, each possibly
 * null.
 */
package com.example.ligup.ligup.domain.entities

data class MobileAppSyncMemory (
        var update: String?,
        var configuration: List<MobileAppConfigurationMemory>?,
        var global_configuration: List<MobileAppConfigurationMemory>?
)
