/*
 * Runs championship data requests from the repository on background coroutines and reports their
 * progress through LiveData objects that the caller passes in. Each method takes the caller's
 * LiveData and the request parameters, and forwards the parameters to the matching repository
 * method. Each method posts a loading result before the request and a complete result after it.
 * The repository reply is read as a pair: the first element is a status code and the second
 * element is the payload. A status of 200 forwards the payload, and a status of 500 posts a
 * complete result with no payload.
 */
package com.example.ligup.ligup.domain.useCases

import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.domain.entities.ChampionshipGroupedEventMemory
import com.example.ligup.ligup.domain.entities.ChampionshipGroupedStatisticsTeamMemory
import com.example.ligup.ligup.domain.entities.ChampionshipMemory
import com.example.ligup.ligup.domain.entities.ChampionshipScheduleGroupMemory
import com.example.ligup.ligup.domain.entities.ChampionshipScheduleMemory
import com.example.ligup.ligup.domain.entities.ChampionshipStageMemory
import com.example.ligup.ligup.domain.entities.ChampionshipStatisticMemory
import com.example.ligup.ligup.domain.entities.CollectiveMemory
import com.example.ligup.ligup.domain.entities.DayMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.PlayerHeaderMemory
import com.example.ligup.ligup.domain.entities.PlayerMemory
import com.example.ligup.ligup.domain.entities.SportMemory
import com.example.ligup.ligup.domain.entities.TeamMemory
import com.example.ligup.ligup.domain.repositories.ChampionshipRepository
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.postCompleteResult
import com.example.ligup.ligup.generalUtil.postLoadingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The only state is the repository. Each call starts its own coroutine, so two calls that share
 * one LiveData post to it in whatever order their requests finish.
 */
class ChampionshipUseCases(
    val repository: ChampionshipRepository
) {
    /**
     * Passes the filters map unchanged to the repository. For example, a reply of (200, header)
     * posts loading and then header, and a reply of (404, anything) posts loading and then an
     * empty complete result.
     */
    fun getChampionshipUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<ChampionshipMemory>>>>,
        filters: Map<String, String>
    ) {
        // A new scope on the IO dispatcher keeps the blocking repository call off the caller's
        // thread. The method returns before anything is posted.
        CoroutineScope(Dispatchers.IO).launch {
            // Loading is posted before the request starts, so observers switch to a loading state
            // first.
            liveData.postLoadingResult()
            // This suspends or blocks inside the IO coroutine. Its pair is only inspected after it
            // returns.
            val response = repository.getChampionships(filters)
            // 200 is matched on its own. Every other status code, 500 included, gets a second
            // post, so the LiveData does not keep the loading state posted above.
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                // On 500 or any other status a complete result is posted with no payload, so
                // observers get a finished state without data instead of staying in loading.
                else -> liveData.postCompleteResult()
            }

        }
    }

    /**
     * Lists sports for a championship stage. The championship and stage ids go to the repository
     * in that order.
     */
    fun getChampionshipSportsUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<SportMemory>>>>,
        championshipId: String,
        stageId: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getChampionshipSports(championshipId, stageId)
            // Only 200 and 500 have branches here. For example, a reply of (200, header) posts
            // loading and then header, and a reply of (500, anything) posts loading and then an
            // empty complete result.
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }

        }
    }

    /**
     * Lists the collectives of a stage. The filters map reaches the repository unchanged, after
     * the two ids.
     */
    fun getChampionshipDelegationsUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<CollectiveMemory>>>>,
        championshipId: String,
        stageId: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getChampionshipDelegations(championshipId, stageId, filters)
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }

        }
    }

    /**
     * Lists stage groupings for the championship stage. The filters are forwarded without
     * validation.
     */
    fun getChampionshipEventsUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<ChampionshipStageMemory>>>>,
        championshipId: String,
        stageId: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getChampionshipEvents(championshipId, stageId, filters)
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }

        }
    }

    /**
     * Lists players for the stage. The filters map selects which athletes the repository returns.
     */
    fun getChampionshipDelegationAthletesUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<PlayerMemory>>>>,
        championshipId: String,
        stageId: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getChampionshipDelegationAthletes(championshipId, stageId, filters)
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }

        }
    }

    /**
     * The days value is a single string passed straight through to getIndividualGame, so any
     * formatting of several days is the caller's job.
     */
    fun getChampionshipEventIndividualScheduleUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<ChampionshipScheduleMemory>>>>,
        championshipId: String,
        stageId: String,
        days: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getIndividualGame(championshipId, stageId, days)
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }

        }
    }

    /**
     * Requests grouped event positions. The type string is passed through untouched and chooses
     * which grouping the repository returns.
     */
    fun getChampionshipEventPositions(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<ChampionshipGroupedEventMemory>>>>,
        championshipId: String,
        stageId: String,
        type: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getChampionshipEventPositions(championshipId, stageId, type)
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }

        }
    }

    /**
     * Loads the schedule days of a stage into a LiveData typed as a list of DayMemory.
     */
    fun getChampionshipEventScheduleDaysUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<DayMemory>>>>,
        championshipId: String,
        stageId: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getChampionshipEventScheduleDays(championshipId, stageId)
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }

        }
    }

    /**
     * Shares its LiveData type with the days method above, but it calls the repository's journeys
     * endpoint. The two can feed similar observers while returning different data.
     */
    fun getChampionshipEventScheduleJourneysUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<DayMemory>>>>,
        championshipId: String,
        stageId: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getChampionshipEventScheduleJourneys(championshipId, stageId)
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }

        }
    }

    /**
     * Loads schedule groups for a stage. The filters map narrows which games the repository
     * returns.
     */
    fun getChampionshipEventScheduleUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<ChampionshipScheduleGroupMemory>>>>,
        championshipId: String,
        stageId: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getChampionshipEventSchedule(championshipId, stageId, filters)
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }

        }
    }

    /**
     * Loads teams for one collective in a stage. The collective id goes between the stage id and
     * the filters, in the order the repository expects.
     */
    fun getChampionshipDelegationTeamsUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<TeamMemory>>>>,
        championshipId: String,
        stageId: String,
        collectiveId: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getChampionshipDelegationTeams(championshipId, stageId, collectiveId, filters)
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }


        }
    }

    /**
     * Takes the same arguments as the teams method, but it returns sports, using the repository's
     * delegation sport teams call.
     */
    fun getChampionshipDelegationSportTeamsUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<SportMemory>>>>,
        championshipId: String,
        stageId: String,
        collectiveId: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getChampionshipDelegationSportTeams(championshipId, stageId, collectiveId, filters)
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }
        }
    }

    /**
     * Loads a single player header rather than a list. The second argument is a delegation id, not
     * a stage id.
     */
    fun getChampionshipAthleteDetail(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<PlayerHeaderMemory>>>,
        championshipId: String,
        delegationId: String,
        athleteId: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getChampionshipAthleteDetail(championshipId, delegationId, athleteId)
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }

        }
    }
    /**
     * Loads the statistics of one individual game, identified by its game id within the
     * championship stage.
     */
    fun getChampionshipEventIndividualFixtureUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<ChampionshipStatisticMemory>>>,
        championshipId: String,
        stageId: String,
        gameId: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getChampionshipEventIndividualFixture(championshipId, stageId, gameId)
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }

        }
    }

    /**
     * Loads grouped team statistics for one game. The ids are forwarded in the order championship,
     * stage, game.
     */
    fun getChampionshipEventTeamFixtureStatistics(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<ChampionshipGroupedStatisticsTeamMemory>>>>,
        championshipId: String,
        stageId: String,
        gameId: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getChampionshipEventTeamFixtureStatistics(championshipId, stageId, gameId)
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }

        }
    }

    /**
     * Loads one schedule entry for a team game, not a list. A 200 reply posts that single entry as
     * the payload.
     */
    fun getChampionshipEventTeamFixtureTeams(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<ChampionshipScheduleMemory>>>,
        championshipId: String,
        stageId: String,
        gameId: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            liveData.postLoadingResult()
            val response = repository.getChampionshipEventTeamFixtureTeams(championshipId, stageId, gameId)
            when (response.first) {
                200 -> liveData.postCompleteResult(response.second)
                500 -> liveData.postCompleteResult()
            }

        }
    }

}
