/*
 * Turns a facility record whose fields all arrive as strings into a ComplexFacilityMemory. Most
 * strings pass straight through, while capacity, the selection flag and the nested payment type
 * are given proper types.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ComplexFacilityMemory

data class ComplexFacilityEntry(
    var id: String?,
    var complex_id: String?,
    var complex_facility_type_id: String?,
    var name:String?,
    var description: String?,
    var latitude: String?,
    var longitude: String?,
    var capacity: String?,
    var additional_installations: String?,
    var timeslot_size: String?,
    var is_selected: String?,
    var created_at: String?,
    var updated_at: String?,
    var payment_type: ComplexTimeSlotPaymentTypeEntry?,
    var restriction_message: String?
): Entry(){
    /**
     * Capacity becomes null unless it parses as a whole number, so "12" gives 12 but "12.5" gives
     * null. is_selected is true only for exactly "1" or "true", so null, "0" or "TRUE" give false.
     */
    override fun toEntityMemory(): ComplexFacilityMemory{
        return ComplexFacilityMemory(
            id,
            complex_id,
            complex_facility_type_id,
            name,
            description,
            latitude,
            longitude,
            capacity?.toIntOrNull(),
            additional_installations,
            timeslot_size,
            is_selected == "1" || is_selected == "true",
            payment_type?.toEntityMemory(),
            restriction_message
        )
    }
}
