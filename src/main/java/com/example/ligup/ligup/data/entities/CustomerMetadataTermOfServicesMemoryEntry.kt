/*
 * Holds the four terms-of-service texts as nullable strings and copies them unchanged into
 * CustomerMetadataTermOfServicesMemory when toEntityMemory is called.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.CustomerMetadataTermOfServicesMemory

data class CustomerMetadataTermOfServicesMemoryEntry(
    var title: String?,
    var text: String?,
    var accept_terms_text: String?,
    var button_text: String?,

    ):Entry() {
    override fun toEntityMemory(): CustomerMetadataTermOfServicesMemory{
        // Arguments are passed by position, so the field order here must match the domain
        // constructor, or texts are silently swapped.
        return CustomerMetadataTermOfServicesMemory(
            this.title,
            this.text,
            this.accept_terms_text,
            this.button_text,
        )
    }
}
