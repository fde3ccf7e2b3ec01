/*
 * Holds one scheduled time slot of an activity: a day abbreviation, start and end times and
 * optional place fields. Its methods format either the start time or the start-to-end range as
 * text, and compareWeekday tests whether a date falls on the stored day.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ActivityTimeMemory(
    var id: String?,
    var activity_id:String?,
    var day:String?,
    var weekday: String?,
    var start_time:Date?,
    var end_time:Date?,
    var complex_id: String?,
    var complex_facility_id: String?,
    var location: String?,
    var address: String?,
    var latitude: String?,
    var longitude: String?,
    var map_zoom: String?
) {
    constructor(
        id:String?,
        activity_id: String?,
        day: String?,
        start_time: Date?,
        end_time: Date?
    ) : this(id,activity_id,day,"",start_time,end_time,"","","","","","","")
    fun getFormatTime():String =day+" "+(start_time.toStringFromDateOrNull("HH:mm a") ?: "")
    fun getFormatTimeRange():String = start_time.toStringFromDateOrNull("HH:mm")+" a "+end_time.toStringFromDateOrNull("HH:mm")

    // Maps the English short weekday name to the Spanish two-letter abbreviation used in "day"
    private fun getDateWeekday(date:Date?):String{
        // A null date falls back to today, and the English locale keeps the output matching the
        // branches below whatever the device locale is.
        var day = SimpleDateFormat("EE", Locale.ENGLISH).format(date ?: Date())
        return when(day){
            "Mon" -> "Lu"
            "Tue" -> "Ma"
            "Wed" -> "Mi"
            "Thu" -> "Ju"
            "Fri" -> "Vi"
            "Sat" -> "Sa"
            "Sun" -> "Do"
            else -> ""
        }
    }
    /**
     * For example, any Monday date yields "Lu", so this is true only when day equals "Lu" exactly.
     */
    fun compareWeekday(date:Date):Boolean{return getDateWeekday(date)==day}
}
