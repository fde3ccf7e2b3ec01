/*
 * Groups the texts shown on a terms-of-service acceptance screen, each of which may be null.
 */
package com.example.ligup.ligup.domain.entities

data class CustomerMetadataTermOfServicesMemory(var title: String?, var text: String?, var accept_terms_text: String?, var button_text: String?)
