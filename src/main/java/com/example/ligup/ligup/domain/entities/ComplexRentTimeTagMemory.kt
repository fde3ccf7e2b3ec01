/*
 * Describes a time-slot tag and turns its date and times into display strings and a route
 * parameter map.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import java.util.Date

data class ComplexRentTimeTagMemory (
    var tag_label: String?,
    var route: String?,
    var tag_id: String?,
    var date: Date?,
    var range: String?,
    var start_time: Date?,
    var end_time: Date?
) {
    /**
     * Pads each hyphen with spaces, so "09:00-10:00" becomes "09:00 - 10:00".
     */
    fun getFormatLabel() = tag_label?.replace("-", " - ")
    fun getStart() = start_time.toStringFromDateOrNull("HH:mm")
    fun getEnd() = end_time.toStringFromDateOrNull("HH:mm")
    fun getDateWithFormat() = date.toStringFromDateOrNull("dd/MM/yyyy")
    /**
     * Uses a 12-hour clock with an AM/PM marker, unlike getStart's 24-hour form.
     */
    fun getTimeStart() = start_time.toStringFromDateOrNull("hh:mm aa")
    /**
     * Null fields become empty strings, so all five keys are always present.
     */
    fun getRealRoute(): Map<String, String> = mapOf(
        "tag_id" to tag_id.orEmpty(),
        "date" to getDateWithFormat().orEmpty(),
        "start_time" to getStart().orEmpty(),
        "end_time" to getEnd().orEmpty(),
        "range" to range.orEmpty()
    )
}
