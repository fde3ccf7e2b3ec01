package com.example.ligup.ligup.ui.components.createUser

/**
 * Buttons of the form's save row, handled by the adapter.
 */
interface OnCreateUserItemClickedListener {
    /**
     * Each method matches one button of the save row.
     */
    fun saveButtonPress()
    fun cancelButtonPress()
}
