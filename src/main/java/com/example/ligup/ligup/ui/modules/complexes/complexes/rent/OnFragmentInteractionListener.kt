package com.example.ligup.ligup.ui.modules.complexes.complexes.rent

/**
 * Lets a rent step ask its host to move on to the next step.
 */
interface OnFragmentInteractionListener {
    /**
     * No argument is passed, so the host decides which step comes next.
     */
    fun nextPage()
}
