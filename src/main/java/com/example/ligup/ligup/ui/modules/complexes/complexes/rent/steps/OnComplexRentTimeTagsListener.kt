package com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps

import com.example.ligup.ligup.domain.entities.ComplexRentTimeTagMemory

/**
 * Receives the time slot tapped in the time tags grid.
 */
interface OnComplexRentTimeTagsListener {
    /**
     * The tapped slot may be null, so implementations must accept a call with no slot.
     */
    fun itemSelected(tagMemory: ComplexRentTimeTagMemory?)
}
