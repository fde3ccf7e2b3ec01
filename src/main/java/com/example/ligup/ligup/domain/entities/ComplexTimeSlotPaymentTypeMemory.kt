/*
 * Groups a payment type's id, key and name with its method list.
 */
package com.example.ligup.ligup.domain.entities

data class ComplexTimeSlotPaymentTypeMemory(
    var id: String?,
    var key: String?,
    var name: String?,
    var methods: List<ComplexTimeSlotPaymentTypeMethodMemory>?
)
