/*
 * Holds one player history period in mutable, mostly nullable fields, and formats its start and
 * end dates as display text.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import java.util.Date

data class PlayerHistoryMemory(
    var id: String?,
    var user_id: String?,
    var collective_id: String?,
    var collective_role_id: String?,
    var board_id: String?,
    var team_id: String?,
    var sport_category_id: String?,
    var start_date: Date?,
    var end_date: Date?,
    var status: String?,
    var modified: Boolean,
    var history_name: String?
) {
    companion object {
        /**
         * Pattern used by getDateFormat. With no start date the text is empty even if end_date is
         * set. With a start date but no end date, the text ends in " al ".
         */
        const val dateFormat = "dd/MM/yyyy"
    }

    // Period text in the form "<start> al <end>"
    fun getDateFormat(): String? = "${start_date.toStringFromDateOrNull(dateFormat) ?: ""}${
        if (start_date.toStringFromDateOrNull(dateFormat) != null)
            " al ${end_date.toStringFromDateOrNull(dateFormat) ?: ""}" else ""}"
}
