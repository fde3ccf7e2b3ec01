/*
 * Reservation reply holding a code, error lists by key, a payment order code, and a nested value
 * of the same type.
 */
package com.example.ligup.ligup.domain.entities

data class ComplexReservationMemory (
    var code: String?,
    var error: Map<String, List<String>>?,
    var `object`: ComplexReservationMemory?,
    var paymentOrderCode: String?
)
