/*
 * Describes championship reads as Retrofit calls. Each method only returns a `Call`, and nothing
 * is sent until the caller executes or enqueues it. The routes nest, so the ids passed to a deeper
 * call belong to the enclosing championship, stage, delegation or game. Retrofit URL-encodes every
 * `@Path` value, so an id containing "/" is sent as "%2F" rather than as an extra segment. Every
 * reply is wrapped in GeneralHeaderEntry. The payload is a list for collection routes and a single
 * object for the detail routes of an athlete, a game and a game's teams.
 */
package com.example.ligup.ligup.data.connectionServices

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
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints for championships. Almost every route sits under one stage of a
 * championship, /rest/championships/{championship_id}/stages/{stage_id}; none needs a token.
 */
interface ChampionshipConnectionServices {

    /**
     * This is the only route not tied to a championship, so it is where a caller can obtain
     * championship ids. An empty filter map sends the request with no query string.
     */
    @GET("/rest/championships")
    fun getChampionships(
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<ChampionshipEntry>>>

    /**
     * It takes no filter map, so the whole sport list of the stage comes back in one reply.
     */
    @GET("/rest/championships/{championship_id}/stages/{stage_id}/sports")
    fun getChampionshipSports(
        @Path("championship_id") championshipId: String,
        @Path("stage_id") stageId: String
    ):Call<GeneralHeaderEntry<List<SportEntry>>>

    /**
     * Delegations are read as CollectiveEntry items. Their ids are the collective_id used by the
     * two delegation sub-routes below.
     */
    @GET("/rest/championships/{championship_id}/stages/{stage_id}/delegations")
    fun getChampionshipDelegations(
        @Path("championship_id") championshipId: String,
        @Path("stage_id") stageId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<CollectiveEntry>>>

    /**
     * Events of the stage come back as ChampionshipStageEntry items, not as a separate event type.
     */
    @GET("/rest/championships/{championship_id}/stages/{stage_id}/events")
    fun getChampionshipEvents(
        @Path("championship_id") championshipId: String,
        @Path("stage_id") stageId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<ChampionshipStageEntry>>>

    /**
     * Athletes are listed per stage, and the filter map narrows them. The single-athlete detail
     * uses a delegation route instead.
     */
    @GET("/rest/championships/{championship_id}/stages/{stage_id}/athletes")
    fun getChampionshipDelegationAthletes(
        @Path("championship_id") championshipId: String,
        @Path("stage_id") stageId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<PlayerEntry>>>

    /**
     * days goes as one query value, already joined by the caller.
     */
    @GET("/rest/championships/{championship_id}/stages/{stage_id}/games")
    fun getIndividualGame(
        @Path("championship_id") championshipId: String,
        @Path("stage_id") stageId: String,
        @Query("days") days: String
    ):Call<GeneralHeaderEntry<List<ChampionshipScheduleMemoryEntry>>>

    @GET("/rest/championships/{championship_id}/stages/{stage_id}/positions")
    fun getChampionshipEventPositions(
        @Path("championship_id") championshipId: String,
        @Path("stage_id") stageId: String,
        @Query("type") type: String
    ):Call<GeneralHeaderEntry<List<ChampionshipGroupedEventMemoryEntry>>>

    /**
     * This shares its reply type with the journeys route below. The two differ only in the last
     * path segment.
     */
    @GET("/rest/championships/{championship_id}/stages/{stage_id}/schedule/days")
    fun getChampionshipEventScheduleDays(
        @Path("championship_id") championshipId: String,
        @Path("stage_id") stageId: String
    ):Call<GeneralHeaderEntry<List<DayMemoryEntry>>>

    /**
     * Journeys are read as DayMemoryEntry items, the same type as the schedule days.
     */
    @GET("/rest/championships/{championship_id}/stages/{stage_id}/schedule/journeys")
    fun getChampionshipEventScheduleJourneys(
        @Path("championship_id") championshipId: String,
        @Path("stage_id") stageId: String
    ):Call<GeneralHeaderEntry<List<DayMemoryEntry>>>

    /**
     * The schedule comes back already grouped, as ChampionshipScheduleGroupMemoryEntry items.
     * Which part of the schedule is returned is set through the filter map.
     */
    @GET("/rest/championships/{championship_id}/stages/{stage_id}/schedule")
    fun getChampionshipEventSchedule(
        @Path("championship_id") championshipId: String,
        @Path("stage_id") stageId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<ChampionshipScheduleGroupMemoryEntry>>>

    /**
     * The sports a delegation takes part in, read under the same collective_id as the teams route.
     */
    @GET("/rest/championships/{championship_id}/stages/{stage_id}/delegations/{collective_id}/sports")
    fun getChampionshipDelegationSportTeams(
        @Path("championship_id") championshipId: String,
        @Path("stage_id") stageId: String,
        @Path("collective_id") collectiveId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<SportEntry>>>

    /**
     * The teams of one delegation. It has the same path ids as the sports route but returns
     * TeamEntry items.
     */
    @GET("/rest/championships/{championship_id}/stages/{stage_id}/delegations/{collective_id}/teams")
    fun getChampionshipDelegationTeams(
        @Path("championship_id") championshipId: String,
        @Path("stage_id") stageId: String,
        @Path("collective_id") collectiveId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<TeamEntry>>>

    /**
     * The athlete is looked up under its delegation, not under a stage.
     */
    @GET("/rest/championships/{championship_id}/delegations/{delegation_id}/athletes/{athlete_id}")
    fun getChampionshipAthleteDetail(
        @Path("championship_id") championshipId: String,
        @Path("delegation_id") delegationId: String,
        @Path("athlete_id") athleteId: String
    ):Call<GeneralHeaderEntry<PlayerHeaderEntry>>

    /**
     * The detail of one game, returned as a single ChampionshipStatisticMemoryEntry.
     */
    @GET("/rest/championships/{championship_id}/stages/{stage_id}/games/{game_id}")
    fun getChampionshipEventIndividualFixture(
        @Path("championship_id") championshipId: String,
        @Path("stage_id") stageId: String,
        @Path("game_id") gameId: String
    ):Call<GeneralHeaderEntry<ChampionshipStatisticMemoryEntry>>

    /**
     * The game's statistics come back as a list grouped by team. It has the same ids as the game
     * detail route.
     */
    @GET("/rest/championships/{championship_id}/stages/{stage_id}/games/{game_id}/statistics")
    fun getChampionshipEventTeamFixtureStatistics(
        @Path("championship_id") championshipId: String,
        @Path("stage_id") stageId: String,
        @Path("game_id") gameId: String
    ):Call<GeneralHeaderEntry<List<ChampionshipGroupedStatisticsTeamMemoryEntry>>>

    /**
     * One schedule entry (the game with its two teams), not a list.
     */
    @GET("/rest/championships/{championship_id}/stages/{stage_id}/games/{game_id}/teams")
    fun getChampionshipEventTeamFixtureTeams(
        @Path("championship_id") championshipId: String,
        @Path("stage_id") stageId: String,
        @Path("game_id") gameId: String
    ):Call<GeneralHeaderEntry<ChampionshipScheduleMemoryEntry>>
}
