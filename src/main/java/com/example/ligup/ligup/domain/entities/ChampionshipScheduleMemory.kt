/*
 * Holds one championship schedule entry with scores, player stats and grouped collectives, and
 * derives display text and state flags from its date and status. Derived properties recompute on
 * each read, so they follow later changes to date or status.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.domain.util.toStringFromDateOrNull

import java.util.Date

data class ChampionshipScheduleMemory(
    var id: String?,
    var championship_day_id: String?,
    var sport_test_id: String?,
    var complex_id: String?,
    var field_id: String?,
    var date: Date?,
    var type: String?,
    var status: String?,
    var published: Boolean,
    var score_home: String?,
    var score_foreign: String?,
    var fullname: String?,
    var results_subsets: String?,
    var stats: List<PlayerMemory>?,
    var collectives: List<ChampionshipGroupedCollectiveMemory>?,
    var headers: List<String>?
) {
    /**
     * Exact, case-sensitive match, so a null status or any other spelling gives false.
     */
    val isDisabled: Boolean
        get() = status == "disabled"

    val formatDate: String?
        get() = date.toStringFromDateOrNull("dd MMM")

    val formatTime: String?
        get() = date.toStringFromDateOrNull("hh:mm a")

    val formatDateAndTime: String?
        get() = date.toStringFromDateOrNull("dd MMMM hh:mm a")

    // A schedule without a date counts as over.
    val isOver: Boolean
        get() {
            // Compared with the current time on every read, so the result can turn true later
            // without any field changing.
            return date?.before(Date()) ?: true
        }
}
