/*
 * Converts a list of facility entries and a two-level map of price strings into a
 * ComplexFacilityPriceMemory, keeping both levels of keys.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ComplexFacilityPriceMemory

data class ComplexFacilityPriceMemoryEntry(
    var facilities: List<ComplexFacilityEntry>?,
    var prices: Map<String, Map<String,String>>?
): Entry() {
    override fun toEntityMemory(): ComplexFacilityPriceMemory {
        return ComplexFacilityPriceMemory(
            facilities?.map { it.toEntityMemory() },
            prices?.mapValues { value ->
                value.value.mapValues { it.value.toDouble() }
            })
    }
}
