/*
 * Holds four nullable string maps for activity registration and turns them into the domain
 * CreateActivityRegistrationMemory, field for field and in the same order.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.CreateActivityRegistrationMemory

class CreateActivityRegistrationMemoryEntry(
    var home_country: Map<String, String>?,
    var countries: Map<String, String>?,
    var home_identity_document_type: Map<String, String>?,
    var identity_document_types: Map<String, String>?
) : Entry() {
    /**
     * Hands each map to the constructor as it is, so a null map arrives as null.
     */
    override fun toEntityMemory(): CreateActivityRegistrationMemory {
        return CreateActivityRegistrationMemory(
            home_country,
            countries,
            home_identity_document_type,
            identity_document_types
        )
    }
}
