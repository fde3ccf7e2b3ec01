/*
 * Requests one page of athletes for a championship stage, sorted by user name, and shows them in a
 * list adapter. getChampionshipAthletes can narrow the query to the team or sport held in the
 * static memory getters and to a name. It passes the query with championshipAthleteLiveData to the
 * use case. A received result goes to updateChampionshipAthletes, which replaces the adapter rows
 * on page 1 and appends rows on later pages. initAdapter must run first.
 */
package com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.athletes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.PlayerMemory
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.athletes.ChampionshipAthletesAdapter
import com.example.ligup.ligup.ui.util.staticVariables.getSportMemory
import com.example.ligup.ligup.ui.util.staticVariables.getTeamMemory

class ChampionshipAthletesViewModel constructor(
    private val championshipUseCases: ChampionshipUseCases,
    var page: Int
) : ViewModel() {

    val championshipAthleteLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<PlayerMemory>>>>()

    fun getChampionshipAthletes(championshipId: String, stageId: String, queryType: String, filterString: String) {

        //Filters creation
        val filters = mutableMapOf<String, String>()

        // Only "team" and "sport" add a condition, and only when the matching stored object is
        // non-null; any other queryType leaves the result unscoped. A null id still adds the
        // filter with an empty value, for example "teams.id,=,".
        if (queryType == "team"){
            getTeamMemory()?.let { team ->
                filters["filters[]"] = "teams.id,=,${team.id?:""}"
            }
        }else if (queryType == "sport"){
            getSportMemory()?.let { sport ->
                filters["filters[]"] = "teams.sport_id,=,${sport.id?:""}"

            }
        }

        // The name goes under a plain "name" key, not as a "filters[]" like condition as in the
        // other list view models.
        if (filterString != ""){
            filters["name"] = filterString
        }

        filters["page"] = page.toString()
        filters["sort[]"] = "users.name,asc"

        championshipUseCases.getChampionshipDelegationAthletesUseCase(
            championshipAthleteLiveData,
            championshipId,
            stageId,
            filters
        )
    }

    lateinit var adapter: ChampionshipAthletesAdapter

    fun initAdapter(activity: ChampionshipAthletesAdapter.OnClickItemListener) {
        adapter = ChampionshipAthletesAdapter(mutableListOf(), activity)
    }

    /**
     * Page 1 replaces the list and later pages append, so page must still equal the requested page
     * when this runs.
     */
    fun updateChampionshipAthletes(result: GeneralHeaderMemory<List<PlayerMemory>>) {

        if (page == 1) {
            adapter.setData(result)
        } else {
            adapter.addData(result)
        }
    }
}
