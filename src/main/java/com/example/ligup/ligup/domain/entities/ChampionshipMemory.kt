/*
 * Holds a championship's customer, presentation and stage fields, and builds display text only
 * from the first stage: a formatted date range and that stage's current status. Both helpers
 * return null when stages is null or empty.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.MainApplication
import com.example.ligup.ligup.R

data class ChampionshipMemory(
    var id: String?,
    var customer_id: String?,
    var customer_name: String?,
    var customer_logo: String?,
    var customer_subdomain: String?,
    var customer_url: String?,
    var customer_ssl: String?,
    var name: String?,
    var logo: String?,
    var modality: String?,
    var description: String?,
    var organizer_id: String?,
    var url: String?,
    var root_type: String?,
    var banner_mobile: String?,
    var collective_types_name: String?,
    var stages: List<ChampionshipStageMemory>?

)
{
    fun getDateRange(): String? {
        stages?.getOrNull(0).let {
            it?.let {
                // Also yields null if the application instance is null; the string resource takes
                // the stage's formatted start and end dates as its two arguments.
                return MainApplication.instance?.getString(R.string.championship_date_range_string,it.getFormatStartDate(),it.getFormatEndDate());
            }
        }

        return null
    }

    fun getCurrentStageStatus():String?{
        stages?.getOrNull(0)?.let{
            return it.getCurrentStageStatus()
        }

        return null
    }
}
