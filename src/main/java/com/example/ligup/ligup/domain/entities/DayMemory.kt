/*
 * Holds a dated record with a start and end, formats the start as "dd MMMM yyyy", and classifies a
 * date against that period.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import java.util.Date

data class DayMemory(var date: String?, var color: String?, var selected: String?, var id: String?, var championship_stage_id: String?,
                     var name: String?, var order: String?, var start: Date?, var end: Date?){
    fun getFormatDate() : String? = this.start.toStringFromDateOrNull("dd MMMM yyyy")

    /**
     * Returns 1 inside, 0 before, 2 otherwise; both bounds are exclusive, so a date equal to start
     * or end, or a null start, gives 2.
     */
    fun getRangeDate(dateToCompare: Date) : Int {
        return if(this.start != null && dateToCompare.after(this.start) && this.end != null && dateToCompare.before(this.end)){
            1 //En periodo
        }else if(this.start != null && dateToCompare.before(this.start)){
            0 //Antes
        }else
            2 //Despues
    }
}
