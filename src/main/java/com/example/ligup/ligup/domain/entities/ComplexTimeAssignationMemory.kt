/*
 * Holds one time assignation record with leasing and renting entity ids and types, price, weekday,
 * start and end dates, status and id; every field is nullable.
 */
package com.example.ligup.ligup.domain.entities

import java.util.Date

data class ComplexTimeAssignationMemory (
    var lease_entity_id: String?,
    var lease_entity_type: String?,
    var renter_entity_id: String?,
    var renter_entity_type: String?,
    var price: Double?,
    var weekday: String?,
    var name: String?,
    var description: String?,
    var start_datetime: Date?,
    var end_datetime: Date?,
    var status: String?,
    var id: String?
)
