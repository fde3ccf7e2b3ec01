/*
 * Holds one payment method's key, title and content alongside a slot_payment_type_id.
 */
package com.example.ligup.ligup.domain.entities

data class ComplexTimeSlotPaymentTypeMethodMemory (
    var id: String?,
    var slot_payment_type_id: String?,
    var key: String?,
    var title: String?,
    var content: String?
)
