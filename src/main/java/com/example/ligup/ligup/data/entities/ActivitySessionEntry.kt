/*
 * Converts a stored activity session into its domain form. It turns the text date and time fields
 * into date values, converts the nested attendance totals and activity time, and fills the
 * remaining domain fields with null.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.ActivitySessionMemory

data class ActivitySessionEntry(
    var id:String?,
    var date:String?,
    var status:String?,
    var mode:String?,
    var attendances_numbers : ActivityAttendanceTotalMemoryEntry?,
    var activitytime: ActivityTimeEntry?,
    var start_time: String?,
    var date_end:  String?,
    var end_time: String?,
    ) : Entry() {

    companion object{
        /**
         * The two date fields carry a full date and time, while the two time fields carry only a
         * clock time such as 14:30:00.
         */
        const val dateFormat = "yyyy-MM-dd HH:mm:ss";
        const val timeFormat = "HH:mm:ss";
    }
    override fun toEntityMemory(): ActivitySessionMemory {
        val dateActivity = this.date.toDateOrNull(dateFormat);
        val dateActivityEnd = this.date_end.toDateOrNull(dateFormat);
        // The time fields use the shorter pattern, since they hold no date part.
        val startTime = this.start_time.toDateOrNull(timeFormat);
        val endTime = this.end_time.toDateOrNull(timeFormat);
        // The last four constructor arguments are always null from this conversion.
        return ActivitySessionMemory(
            id,
            dateActivity,
            status,
            mode,
            attendances_numbers?.toEntityMemory(),
            activitytime?.toEntityMemory(),
            startTime,
            dateActivityEnd,
            endTime,
            null,
            null,
            null,
            null
        );
    }
}
