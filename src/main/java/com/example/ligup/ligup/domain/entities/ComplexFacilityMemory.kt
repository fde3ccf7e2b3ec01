/*
 * Describes one facility of a complex, with its coordinates stored as strings and an optional
 * payment type. is_selected is the only non-nullable property, so every construction must supply
 * it.
 */
package com.example.ligup.ligup.domain.entities

data class ComplexFacilityMemory(
        var id:String?,
        var complex_id:String?,
        var complex_facility_type_id:String?,
        var name:String?,
        var description:String?,
        var latitude: String?,
        var longitude:String?,
        var capacity:Int?,
        var additional_installations:String?,
        var timeslot_size:String?,
        var is_selected:Boolean,
        var payment_type: ComplexTimeSlotPaymentTypeMemory?,
        var restriction_message: String?
)
