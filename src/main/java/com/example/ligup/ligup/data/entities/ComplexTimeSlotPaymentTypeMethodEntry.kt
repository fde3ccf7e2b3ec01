/*
 * Maps one payment method of a slot payment type into a ComplexTimeSlotPaymentTypeMethodMemory,
 * keeping its link to the parent through slot_payment_type_id.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ComplexTimeSlotPaymentTypeMethodMemory

data class ComplexTimeSlotPaymentTypeMethodEntry(
    var id: String?,
    var slot_payment_type_id: String?,
    var key: String?,
    var title: String?,
    var content: String?,
    var created_at: String?,
    var updated_at: String?
) : Entry() {
    /**
     * The created_at and updated_at values are not carried over.
     */
    override fun toEntityMemory(): ComplexTimeSlotPaymentTypeMethodMemory {
        return ComplexTimeSlotPaymentTypeMethodMemory(id, slot_payment_type_id, key, title, content)
    }
}
