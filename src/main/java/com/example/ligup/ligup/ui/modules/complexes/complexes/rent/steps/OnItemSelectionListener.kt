package com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps

/**
 * Tells the facilities adapter which row was tapped, so it can mark it as the selected one.
 */
interface OnItemSelectionListener {
    /**
     * position is the tapped row's adapter position; the Boolean goes back to the adapter.
     */
    fun itemSelected(position: Int): Boolean
}
