package com.example.ligup.ligup.ui.components.createUser

import com.example.ligup.ligup.domain.entities.UserOptionalDataMemory

/**
 * Implemented by the screen hosting the form: receives the whole answered list once no required
 * answer is missing.
 */
interface OnCreateUserActionListener {
    /**
     * The list is handed over once per save request.
     */
    fun saveRequest(list: List<UserOptionalDataMemory>)
}
