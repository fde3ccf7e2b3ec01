package com.example.ligup.ligup.ui.components.createUser

import com.example.ligup.ligup.domain.entities.UserOptionalDataMemory
import com.example.ligup.ligup.domain.entities.UserOptionalDataOptionMemory

/**
 * An option picked in a spinner or lateral-scroll question, so the adapter can show the child
 * questions of that option.
 */
interface OnClickItemListener {
    /**
     * Receives the picked option together with the question it was picked in.
     */
    fun optionParentClicked(optionMemory: UserOptionalDataOptionMemory, question: UserOptionalDataMemory)
}
