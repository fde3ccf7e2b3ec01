package com.example.ligup.ligup.ui.util.customViews

/**
 * Modality of an activity session (ActivitySessionMemory.mode), with the label shown in its cell.
 */
enum class ModalityEnum(val modality: String) {
    /**
     * modality is the label shown, not the constant's name. For example, Offline is shown as
     * "Presencial".
     */
    Offline("Presencial"),
    Online("Online")
}
