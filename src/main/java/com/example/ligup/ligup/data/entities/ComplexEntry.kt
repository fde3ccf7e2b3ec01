/*
 * Turns one complex record, held entirely as nullable strings, into a ComplexMemory, dropping
 * deleted_at, created_at and updated_at and turning manageable into a boolean.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ComplexMemory

data class ComplexEntry (

    var id: String?,
    var customer_id: String?,
    var name: String?,
    var description: String?,
    var address: String?,
    var coordinates: String?,
    var deleted_at: String?,
    var created_at: String?,
    var updated_at: String?,
    var parent_id: String?,
    var complex_type_id: String?,
    var manageable: String?, // boolean
    var identifier: String?,
    var latitude: String?,
    var longitude: String?,
    var map_zoom: String?,
    var photo: String?,       // nullable
    var email: String?, // Nullable
    var url: String?,    // Nullable
    var timeslot_size: String?,
    var commune_id: String?,
    var offers: MutableMap<String, String>?,
    var restriction_message: String?
) : Entry() {

    /**
     * manageable maps to true only for exactly "1" or "true"; null, "0", "TRUE" or anything else
     * gives false.
     */
    override fun toEntityMemory(): ComplexMemory {
        // Arguments are passed by position, so their order must match ComplexMemory's constructor
        // parameters.
        return ComplexMemory(
            id, customer_id, name, description, address, coordinates, parent_id,
            complex_type_id, manageable == "1" || manageable == "true", identifier, latitude,
            longitude, map_zoom, photo, email, url, timeslot_size, commune_id, offers, restriction_message
        )
    }
}
