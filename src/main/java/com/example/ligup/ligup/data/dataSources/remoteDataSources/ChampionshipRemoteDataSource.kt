/*
 * Fetches championship data from a remote service for the rest of the data layer, exposing one
 * suspend method per query. Each method hands its identifiers and filters unchanged to the
 * matching method of the injected ChampionshipConnectionServices, suspends on the result through
 * the imported await helper and asserts it non-null. No state is kept between calls, so they can
 * run in any order and concurrently. The only shared thing is the service instance given to the
 * constructor. Results come back wrapped in GeneralHeaderEntry, holding a list or a single entry.
 */
package com.example.ligup.ligup.data.dataSources.remoteDataSources

import com.example.ligup.ligup.data.connectionServices.ChampionshipConnectionServices
import com.example.ligup.ligup.data.entities.ChampionshipEntry
import com.example.ligup.ligup.data.entities.ChampionshipGroupedEventMemoryEntry
import com.example.ligup.ligup.data.entities.ChampionshipGroupedStatisticsTeamMemoryEntry
import com.example.ligup.ligup.data.entities.ChampionshipScheduleGroupMemoryEntry
import com.example.ligup.ligup.data.entities.ChampionshipScheduleMemoryEntry
import com.example.ligup.ligup.data.entities.ChampionshipStageEntry
import com.example.ligup.ligup.data.entities.ChampionshipStatisticMemoryEntry
import com.example.ligup.ligup.data.entities.CollectiveEntry
import com.example.ligup.ligup.data.entities.DayMemoryEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.PlayerEntry
import com.example.ligup.ligup.data.entities.PlayerHeaderEntry
import com.example.ligup.ligup.data.entities.SportEntry
import com.example.ligup.ligup.data.entities.TeamEntry
import com.example.ligup.ligup.generalUtil.await

/**
 * The class is open but none of its methods are, so a subclass cannot override them; a test double
 * has to replace the connection service instead.
 */
open class ChampionshipRemoteDataSource(private val championshipConnectionServices: ChampionshipConnectionServices) {
    suspend fun getChampionships(filters: Map<String, String>): GeneralHeaderEntry<List<ChampionshipEntry>> {
        // The !! turns a null from await into a NullPointerException thrown inside the calling
        // coroutine; nothing here catches it, and the same holds for each method below, so callers
        // must handle failures themselves.
        return championshipConnectionServices.getChampionships(filters).await()!!
    }

    /**
     * Unlike most queries here, sports take no filters map, only the championship and stage
     * identifiers.
     */
    suspend fun getChampionshipSports(
        championshipId: String, stageId: String
    ): GeneralHeaderEntry<List<SportEntry>> {
        return championshipConnectionServices.getChampionshipSports(championshipId, stageId).await()!!
    }

    suspend fun getChampionshipDelegations(
        championshipId: String,
        stageId: String,
        filters: Map<String, String>,
    ): GeneralHeaderEntry<List<CollectiveEntry>> {
        // Filters are passed through without being copied or checked here. The
        // same holds for the other filter-taking methods.
        return championshipConnectionServices.getChampionshipDelegations(
            championshipId, stageId, filters
        ).await()!!
    }

    /**
     * The result holds ChampionshipStageEntry items, although the method is named for events.
     */
    suspend fun getChampionshipEvents(
        championshipId: String,
        stageId: String,
        filters: Map<String, String>
    ): GeneralHeaderEntry<List<ChampionshipStageEntry>> {
        return championshipConnectionServices.getChampionshipEvents(
            championshipId, stageId, filters
        ).await()!!
    }

    /**
     * Unlike the two delegation queries further down, this one takes no collectiveId, only
     * championship, stage and filters.
     */
    suspend fun getChampionshipDelegationAthletes(
        championshipId: String,
        stageId: String,
        filters: Map<String, String>
    ): GeneralHeaderEntry<List<PlayerEntry>> {
        return championshipConnectionServices.getChampionshipDelegationAthletes(
            championshipId, stageId, filters
        ).await()!!
    }

    suspend fun getIndividualGame(
        championshipId: String, stageId: String, days: String
    ): GeneralHeaderEntry<List<ChampionshipScheduleMemoryEntry>> {
        // Days is passed as one String, not a list. Any joining of several days into that
        // string has to happen before this call.
        return championshipConnectionServices.getIndividualGame(championshipId, stageId, days)
            .await()!!
    }

    suspend fun getChampionshipEventPositions(
        championshipId: String, stageId: String, type: String
    ): GeneralHeaderEntry<List<ChampionshipGroupedEventMemoryEntry>> {
        // The type argument is forwarded as is.
        return championshipConnectionServices.getChampionshipEventPositions(
            championshipId, stageId, type
        ).await()!!
    }

    /**
     * Days and journeys return the same DayMemoryEntry list type but go to different service
     * calls, so they are easy to swap by mistake; the compiler will not flag it.
     */
    suspend fun getChampionshipEventScheduleDays(
        championshipId: String, stageId: String
    ): GeneralHeaderEntry<List<DayMemoryEntry>> {
        return championshipConnectionServices.getChampionshipEventScheduleDays(
            championshipId, stageId
        ).await()!!
    }

    suspend fun getChampionshipEventScheduleJourneys(
        championshipId: String, stageId: String
    ): GeneralHeaderEntry<List<DayMemoryEntry>> {
        return championshipConnectionServices.getChampionshipEventScheduleJourneys(
            championshipId, stageId
        ).await()!!
    }

    /**
     * The result is grouped, a list of ChampionshipScheduleGroupMemoryEntry rather than flat
     * schedule entries as in getIndividualGame.
     */
    suspend fun getChampionshipEventSchedule(
        championshipId: String, stageId: String, filters: Map<String, String>
    ): GeneralHeaderEntry<List<ChampionshipScheduleGroupMemoryEntry>> {
        return championshipConnectionServices.getChampionshipEventSchedule(
            championshipId, stageId, filters
        ).await()!!
    }

    /**
     * Same four arguments as getChampionshipDelegationTeams, in the same order, but this returns
     * SportEntry items instead of TeamEntry items.
     */
    suspend fun getChampionshipDelegationSportTeams(
        championshipId: String,
        stageId: String,
        collectiveId: String,
        filters: Map<String, String>
    ): GeneralHeaderEntry<List<SportEntry>> {
        return championshipConnectionServices.getChampionshipDelegationSportTeams(
            championshipId, stageId, collectiveId, filters
        ).await()!!
    }

    /**
     * The second argument is a delegationId, not a stageId as in the other methods, so positional
     * calls must keep that order.
     */
    suspend fun getChampionshipAthleteDetail(
        championshipId: String,
        delegationId: String,
        athleteId: String
    ): GeneralHeaderEntry<PlayerHeaderEntry> {
        return championshipConnectionServices.getChampionshipAthleteDetail(
            championshipId, delegationId, athleteId
        ).await()!!
    }

    /**
     * This and the two fixture methods below share the championship, stage, game argument list;
     * this one returns a single statistic entry, not a list.
     */
    suspend fun getChampionshipEventIndividualFixture(
        championshipId: String,
        stageId: String,
        gameId: String
    ): GeneralHeaderEntry<ChampionshipStatisticMemoryEntry> {
        return championshipConnectionServices.getChampionshipEventIndividualFixture(
            championshipId, stageId, gameId
        ).await()!!
    }

    /**
     * Returns a list of grouped team statistics, whereas the teams of the same game come from
     * getChampionshipEventTeamFixtureTeams as one schedule entry.
     */
    suspend fun getChampionshipEventTeamFixtureStatistics(
        championshipId: String,
        stageId: String,
        gameId: String
    ): GeneralHeaderEntry<List<ChampionshipGroupedStatisticsTeamMemoryEntry>> {
        return championshipConnectionServices.getChampionshipEventTeamFixtureStatistics(
            championshipId, stageId, gameId
        ).await()!!
    }

    /**
     * The single ChampionshipScheduleMemoryEntry returned here uses the same type as the list
     * items of getIndividualGame.
     */
    suspend fun getChampionshipEventTeamFixtureTeams(
        championshipId: String,
        stageId: String,
        gameId: String
    ): GeneralHeaderEntry<ChampionshipScheduleMemoryEntry> {
        return championshipConnectionServices.getChampionshipEventTeamFixtureTeams(
            championshipId, stageId, gameId
        ).await()!!
    }

    /**
     * Delegation teams need the collectiveId of the delegation in addition to the filters.
     */
    suspend fun getChampionshipDelegationTeams(
        championshipId: String,
        stageId: String,
        collectiveId: String,
        filters: Map<String, String>
    ): GeneralHeaderEntry<List<TeamEntry>> {
        return championshipConnectionServices.getChampionshipDelegationTeams(
            championshipId, stageId, collectiveId, filters
        ).await()!!
    }

}
