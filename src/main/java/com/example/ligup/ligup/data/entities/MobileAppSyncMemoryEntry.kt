/*
 * Bundles an update value with app-level and global lists of configuration entries, and converts
 * the whole bundle into a MobileAppSyncMemory by converting each contained entry.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.MobileAppSyncMemory

data class MobileAppSyncMemoryEntry(
    var update: String?,
    var configuration: List<MobileAppConfigurationEntry>?,
    var global_configuration: List<MobileAppConfigurationEntry>?
) : Entry() {
    /**
     * A null list stays null rather than becoming empty; each element goes through
     * MobileAppConfigurationEntry.toEntityMemory, so list order is kept.
     */
    override fun toEntityMemory() : MobileAppSyncMemory {
        return MobileAppSyncMemory(
            update =  this.update,
            configuration = this.configuration?.map { it.toEntityMemory() },
            global_configuration = this.global_configuration?.map { it.toEntityMemory() }
        )
    }

}
