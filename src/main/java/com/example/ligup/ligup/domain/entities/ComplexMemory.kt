/*
 * Plain mutable record describing a complex. Every field except manageable may be null, and
 * location, zoom and timeslot size are held as strings rather than numbers.
 */
package com.example.ligup.ligup.domain.entities

data class ComplexMemory(
    var id: String?,
    var customer_id: String?,
    var name: String?,
    var description: String?,
    var address: String?,
    var coordinates: String?,
    var parent_id: String?,
    var complex_type_id: String?,
    var manageable: Boolean,
    var identifier: String?,
    var latitude: String?,
    var longitude: String?,
    var map_zoom: String?,
    var photo: String?,
    var email: String?,
    var url: String?,
    var timeslot_size: String?,
    var commune_id: String?,
    var offers: Map<String, String>?,
    var restriction_message: String?
)
