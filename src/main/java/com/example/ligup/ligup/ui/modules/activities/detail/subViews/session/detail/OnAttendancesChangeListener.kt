package com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail

/**
 * Told by the attendance cells when an attendance was toggled, so the host refreshes its counters.
 */
interface OnAttendancesChangeListener {
    /**
     * Called after each toggle; the host recounts from its own full list.
     */
    fun reloadAttendance()
}
