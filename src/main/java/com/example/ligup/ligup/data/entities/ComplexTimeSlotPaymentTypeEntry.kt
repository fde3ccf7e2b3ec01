/*
 * Maps a payment type and its nested methods into a ComplexTimeSlotPaymentTypeMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ComplexTimeSlotPaymentTypeMemory

data class ComplexTimeSlotPaymentTypeEntry(
    var id: String?,
    var key: String?,
    var name: String?,
    var created_at: String?,
    var updated_at: String?,
    var methods: List<ComplexTimeSlotPaymentTypeMethodEntry>?
) : Entry() {

    /**
     * Drops the created_at and updated_at values; a null methods list stays null rather than
     * becoming an empty list.
     */
    override fun toEntityMemory(): ComplexTimeSlotPaymentTypeMemory {
        return ComplexTimeSlotPaymentTypeMemory(
            id, key, name,
            methods?.map { it.toEntityMemory() }
        )
    }
}
