/*
 * Backs a stage calendar with four separate fetches, and each one posts its Result into its own
 * LiveData: the grouped team schedule, the individual schedule for given days, the list of days
 * and the list of journeys. Only the two schedule results reach the adapter, through the two
 * update methods, which call setTeamData and setIndividualData. This view model does nothing
 * further with the days and journeys results. There is no page counter here, so each result is
 * handed to the adapter as it is.
 */
package com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ChampionshipScheduleGroupMemory
import com.example.ligup.ligup.domain.entities.ChampionshipScheduleMemory
import com.example.ligup.ligup.domain.entities.DayMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.ChampionshipEventCalendarAdapter

class ChampionshipEventCalendarViewModel(
    private val championshipUseCases: ChampionshipUseCases
) : ViewModel() {

    val championshipEventScheduleLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<ChampionshipScheduleGroupMemory>>>>()
    val championshipEventIndividualScheduleLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<ChampionshipScheduleMemory>>>>()
    val championshipEventScheduleDaysLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<DayMemory>>>>()
    val championshipEventScheduleJourneysLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<DayMemory>>>>()

    /**
     * initAdapter must run before either update method, or this lateinit access throws.
     */
    lateinit var adapter: ChampionshipEventCalendarAdapter


    /**
     * days goes to the use case as a single string, without the query map that the grouped
     * schedule uses.
     */
    fun getChampionshipEventIndividualSchedule(championshipId: String, stageId: String, days:String){
        championshipUseCases.getChampionshipEventIndividualScheduleUseCase(
            championshipEventIndividualScheduleLiveData, championshipId, stageId, days
        )
    }

    fun getChampionshipEventScheduleDays(championshipId: String, stageId: String){
        championshipUseCases.getChampionshipEventScheduleDaysUseCase(
            championshipEventScheduleDaysLiveData, championshipId, stageId
        )
    }

    fun getChampionshipEventScheduleJourneys(championshipId: String, stageId: String){
        championshipUseCases.getChampionshipEventScheduleJourneysUseCase(
            championshipEventScheduleJourneysLiveData, championshipId, stageId
        )
    }

    fun getChampionshipEventSchedule(championshipId: String, stageId: String, day: String?){
        val query = mutableMapOf<String, String>()
        // grouped_by is always "stage". day_order is added only for a non-null day, so day "2"
        // gives {grouped_by=stage, day_order=2}, and null gives just {grouped_by=stage}.
        query["grouped_by"] = "stage"
        if(day != null){
            query["day_order"] = day
        }
        championshipUseCases.getChampionshipEventScheduleUseCase(
            championshipEventScheduleLiveData, championshipId, stageId, query
        )
    }

    fun initAdapter(activity: ChampionshipEventCalendarAdapter.OnClickItemListener){
        // Headers and items start as two separate empty lists and are filled by the set methods.
        adapter = ChampionshipEventCalendarAdapter(
            headerList = ArrayList(),
            itemList = ArrayList(),
            listener = activity
        )
    }

    fun updateChampionshipEventCalendarTeamSchedule(result: GeneralHeaderMemory<List<ChampionshipScheduleGroupMemory>>){
        // Grouped results go to setTeamData, and flat individual results go to setIndividualData
        // below.
        adapter.setTeamData(result)
    }

    fun updateChampionshipEventCalendarIndividualSchedule(result: GeneralHeaderMemory<List<ChampionshipScheduleMemory>>){
        adapter.setIndividualData(result)
    }

}
