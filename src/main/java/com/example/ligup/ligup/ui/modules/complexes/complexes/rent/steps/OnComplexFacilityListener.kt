package com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps

import com.example.ligup.ligup.domain.entities.ComplexFacilityMemory

/**
 * Receives the facility tapped in the facilities grid.
 */
interface OnComplexFacilityListener {
    /**
     * The facility may be null, so implementers must handle a missing selection.
     */
    fun itemSelected(complexFacilityMemory: ComplexFacilityMemory?)
}
