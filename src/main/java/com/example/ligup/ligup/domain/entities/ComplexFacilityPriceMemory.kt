/*
 * Pairs facility records with prices nested under two string key levels; both may be null.
 */
package com.example.ligup.ligup.domain.entities

data class ComplexFacilityPriceMemory (
    var facilities: List<ComplexFacilityMemory>?,
    var prices: Map<String, Map<String, Double>>?
)
