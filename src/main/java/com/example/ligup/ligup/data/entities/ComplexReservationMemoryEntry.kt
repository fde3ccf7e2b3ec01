/*
 * Converts a reservation response entry into a ComplexReservationMemory, keeping the code, error
 * map and payment order code as they are.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ComplexReservationMemory

data class ComplexReservationMemoryEntry(
    var code: String?,
    var error: Map<String, List<String>>?,
    var `object`: ComplexReservationMemoryEntry?,
    var paymentOrderCode: String?
): Entry(){
    /**
     * The nested object has this same type, so this method is called on it in turn, recursing
     * until an object is null.
     */
    override fun toEntityMemory(): ComplexReservationMemory{
        return ComplexReservationMemory(
            code,
            error,
            `object`?.toEntityMemory(),
            paymentOrderCode
        )
    }
}
