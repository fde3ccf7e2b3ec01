/*
 * Holds one activity session's schedule, attendance counts and status, and turns them into display
 * text and a session state. Formatting methods pass session dates to toStringFromDateOrNull with
 * fixed patterns. Worded text comes from string resources reached through
 * MainApplication.instance, so those methods return null while that instance is null. Timing
 * checks compare the current clock with date and date_end, widening the end by the hour count from
 * RemoteConfigKeys.getDateDefault.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.MainApplication
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.util.addMinutesToDate
import com.example.ligup.ligup.ui.util.toStringFromDateOrNull
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.ui.util.addHoursToDate
import java.util.Date

data class ActivitySessionMemory(
        var id: String?,
        var date: Date?,
        var status: String?,
        var mode: String?,
        var attendances_numbers: ActivityAttendanceTotalMemory?,
        var activitytime: ActivityTimeMemory?,
        var start_time: Date?,
        var date_end: Date?,
        var end_time: Date?,
        var activity_id: String?,
        var activity_session_id: String?,
        var attendances: Map<String, String>?,
        var attendancesWithRut: Map<String, String>?,
        var offline: Boolean = false
) {
    /**
     * Builds a session marked offline, leaving start_time, end_time, both ids and both attendance
     * maps null; date_end is third here but eighth in the primary constructor.
     */
    constructor(id: String?, date: Date?, date_end: Date?, status: String?, mode: String?, attendances_numbers: ActivityAttendanceTotalMemory?, activitytime: ActivityTimeMemory?
    ) : this(id, date, status, mode, attendances_numbers, activitytime, null, date_end, null,
            null, null, null, null, true
    )

    /**
     * Shows start_time only while end_time is still ahead; a null or past end_time gives the
     * no-more-times message instead.
     */
    fun getFormatSessions(): String? {
        return if (end_time != null && Date().before(end_time)) {
            toStringFromDateOrNull(start_time, "dd MMMM yyyy HH:mm")
        } else MainApplication
                .instance
                ?.getString(
                        R.string.activity_no_more_activity_times_string)
    }

    fun getFormatDate(): String? {
        return toStringFromDateOrNull(date, "dd MMMM yyyy HH:mm")
    }

    /**
     * Formats the argument, not this session's date, as month and year.
     */
    fun getFormatDateHeaderSessions(date: Date): String? {
        return toStringFromDateOrNull(date, "MMMM yyyy")
    }

    /**
     * Gives a compact stamp: year, month, day, an underscore, then hour, minute and second.
     */
    fun getOfflineFormatDate(): String? {
        return toStringFromDateOrNull(date, "yyyyMMdd_HHmmss")
    }

    fun getDay(): String {
        return "${toStringFromDateOrNull(date, "MMMM")?.capitalize()} ${toStringFromDateOrNull(date, "d")}"
    }

    fun getDayWithoutNumber(): String? {
        return toStringFromDateOrNull(date, "EEE")?.capitalize()
    }

    fun getDayNumber(): String? {
        return toStringFromDateOrNull(date, "d")
    }

    /**
     * Takes the first available source: date with date_end, date alone, activitytime, then a
     * no-times message. With only date at 10:00 the range shown is 10:00 to 11:00, since a
     * one-hour end is assumed.
     */
    fun getTime(): String? {
        return when {
            date != null && date_end != null -> MainApplication
                    .instance
                    ?.getString(
                            R.string.activity_date_symbol_separator_string,
                            toStringFromDateOrNull(date, "HH:mm"), toStringFromDateOrNull(date_end, "HH:mm")
                    )
            date != null -> MainApplication
                    .instance
                    ?.getString(
                            R.string.activity_time_separator_string,
                            toStringFromDateOrNull(date, "HH:mm"), toStringFromDateOrNull(date!!.addMinutesToDate(60), "HH:mm")
                    )
            activitytime != null -> MainApplication
                    .instance
                    ?.getString(
                            R.string.activity_time_separator_string,
                            toStringFromDateOrNull(activitytime!!.start_time, "HH:mm"), toStringFromDateOrNull(activitytime!!.end_time, "HH:mm")
                    )
            else -> MainApplication
                    .instance
                    ?.getString(
                            R.string.activity_no_activity_times_string
                    )
        }
    }

    fun getStartTime(): String? {
        return if (date != null) toStringFromDateOrNull(date, "HH:mm")
        else MainApplication
                        .instance
                        ?.getString(
                                R.string.activity_no_activity_times_string
                        )
    }

    /**
     * Both non-null branches just take the current time; with neither date the answer is false.
     * The deadline is date_end, or date when it is absent, plus getDateDefault hours, so date_end
     * 18:00 and a value of 2 stay true until 20:00.
     */
    fun isBetweenAssistancePeriodTime(): Boolean {
        val dateTime = when {
            date_end != null -> Date()
            date != null -> Date()
            else -> return false
        }
        return dateTime.before(
                (if (date_end != null) date_end!! else date!!).addMinutesToDate(
                        RemoteConfigKeys.getDateDefault()!! * 60
                )
        )
    }

    /**
     * Retorna el string con los datos de asistencia
     * rellenados
     * @return el string con los datos de asistencia
     */
    fun getAttendancesString(): String? {
        // If attendances_numbers is null, both slots are filled with the text null.
        return MainApplication
                .instance
                ?.getString(
                        R.string.activity_slots_range_string, attendances_numbers?.attendances.toString(), attendances_numbers?.total.toString()
                )
    }

    /**
     * Fecha de inicio de sesión adelantada 15 minutos
     * @return fecha de de inicio de sesión alterada
     */
    private fun getAlterStartDate(): Date? {
        return if (date != null) date!!.addMinutesToDate(
                -15
        ) else null
    }

    /**
     * Verifica el status de la sesión actual a través de las fechas, específicamente a través de las
     * fechas de inicio de asistencia, termino de asistencia, fecha de inicio.
     * @return Identificador de la vista a identificar con el tipo de estado de sesión
     */
    fun getSessionStatus(): String {
        val dateTime = Date()
        return when {
            // Order matters: any time past date_end plus the hours is also past date_end, so that
            // check must precede the finished one. With date 10:00, date_end 11:00 and 2 hours:
            // 09:40 gives onNoTimeSessionView, 09:50 depends on start_time, 11:30
            // finishedSessionView, 13:30 noTimeForAttendancesView.
            dateTime.before(getAlterStartDate()) -> {
                "onNoTimeSessionView"
            }
            dateTime.after(
                    addHoursToDate(
                            date_end, RemoteConfigKeys.getDateDefault()!!
                    )
            ) -> {
                "noTimeForAttendancesView"
            }
            dateTime.after(
                    date_end
            ) -> {
                "finishedSessionView"
            }
            start_time != null -> {
                "sessionStartedView"
            }
            else -> {
                "startSessionView"
            }
        }
    }
}
