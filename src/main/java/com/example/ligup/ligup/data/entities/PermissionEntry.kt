/*
 * Converts one permission record, a controller and name plus four action flags given as strings,
 * into a PermissionMemory with Boolean flags.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.PermissionMemory

data class PermissionEntry(var controller: String?,
                           var name: String?,
                           var show: String?,
                           var create: String?,
                           var edit: String?,
                           var destroy: String?
                        ) : Entry() {

    /**
     * A flag is true only for exactly "1" or "true"; "0", "yes", "TRUE" or null all give false.
     */
    override fun toEntityMemory(): PermissionMemory
    =
        PermissionMemory(
            controller,
            name,
            show == "1" || show == "true",
            create == "1" || create == "true",
            edit == "1" || edit == "true",
            destroy == "1" || destroy == "true"
        )
}
