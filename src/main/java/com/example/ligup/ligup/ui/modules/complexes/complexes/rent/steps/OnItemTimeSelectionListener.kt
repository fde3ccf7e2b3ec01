package com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps

import com.example.ligup.ligup.databinding.NCellComplexRentTimeTagBinding

/**
 * Tells the time tags adapter which cell was tapped, with its binding, so it can restyle it as
 * selected.
 */
interface OnItemTimeSelectionListener {
    /**
     * The binding is the tapped cell's own, so restyling it changes only that cell.
     */
    fun itemSelected(position: Int, binding: NCellComplexRentTimeTagBinding): Boolean
}
