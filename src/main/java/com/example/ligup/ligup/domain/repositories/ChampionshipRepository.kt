/*
 * Fronts championship reads with a remote-first, cache-fallback policy. Every public method asks
 * ChampionshipRemoteDataSource first, stores the raw result in ChampionshipLocalDataSource under a
 * string key built from its arguments, and converts it with toEntityMemory before returning it.
 * When the remote call throws, the same key is read from the local source, and its converted value
 * is returned, or null when nothing was stored. Both the success path and the fallback path report
 * 200, so callers must check the payload for null to tell a cache miss apart. The class holds no
 * state of its own, and a fallback only finds data that an earlier successful call with an
 * identical key wrote.
 */
package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.ChampionshipLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ChampionshipRemoteDataSource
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

/**
 * Both data sources come in through the constructor and none is created here, so the cache storage
 * and its lifetime belong to whoever builds this repository.
 */
class ChampionshipRepository (
    private val championshipRemoteDataSource: ChampionshipRemoteDataSource,
    private val championshipLocalDataSource: ChampionshipLocalDataSource,
) {

    // Each call caches the remote result; on a remote failure the cached copy (if any) is returned.
    suspend fun getChampionships(filters: Map<String, String>):
            Pair<Int, GeneralHeaderMemory<List<ChampionshipMemory>>?> {
        // The key embeds the map's toString, so mapOf("season" to "1") gives
        // "Championships:{season=1}". That text follows the map's iteration order, so equal
        // filters inserted in a different order can produce another key and miss the cache.
        val cacheKey = "Championships:$filters"

        // runCatching wraps only the remote call. setChampionships and toEntityMemory run in
        // onSuccess outside it, so an exception from caching or mapping reaches the caller instead
        // of triggering the fallback.
        runCatching {
            championshipRemoteDataSource.getChampionships(filters)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionships(cacheKey, result)
            // onSuccess and onFailure are inline, so this return exits getChampionships itself
            // rather than just the lambda. onFailure below then never runs.
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            // On failure the same key is read back; if that key was never stored, the safe call
            // yields null and the caller gets (200, null).
            return Pair(200, championshipLocalDataSource.getChampionships(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getChampionshipSports(championshipId: String, stageId: String):
            Pair<Int, GeneralHeaderMemory<List<SportMemory>>?> {
        // No filters are taken here, so the key varies only with championship and stage; ids "7"
        // and "2" give "ChampionshipSports:7:2".
        val cacheKey = "ChampionshipSports:$championshipId:$stageId"

        // Each successful fetch overwrites the stored copy, so the fallback always returns the
        // most recent successful response for this championship and stage pair.
        runCatching {
            championshipRemoteDataSource.getChampionshipSports(championshipId, stageId)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionshipSports(cacheKey, result)
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            return Pair(200, championshipLocalDataSource.getChampionshipSports(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getChampionshipDelegations(championshipId: String, stageId: String,
                                           filters: Map<String, String>):
            Pair<Int, GeneralHeaderMemory<List<CollectiveMemory>>?> {
        // Filters follow the ids in the key, so a delegation list fetched with a different filter
        // map is cached as a separate entry and never overwrites the unfiltered one.
        val cacheKey = "ChampionshipDelegations:$championshipId:$stageId:$filters"

        runCatching {
            championshipRemoteDataSource.getChampionshipDelegations(championshipId, stageId, filters)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionshipDelegations(cacheKey, result)
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            return Pair(200, championshipLocalDataSource.getChampionshipDelegations(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getChampionshipEvents(championshipId: String, stageId: String,
                                      filters: Map<String, String>):
            Pair<Int, GeneralHeaderMemory<List<ChampionshipStageMemory>>?> {
        val cacheKey = "ChampionshipEvents:$championshipId:$stageId:$filters"

        runCatching {
            championshipRemoteDataSource.getChampionshipEvents(championshipId, stageId, filters)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionshipEvents(cacheKey, result)
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            // The fallback returns the stage-grouped event list last fetched under exactly these
            // filters, not the newest list for the stage in general.
            return Pair(200, championshipLocalDataSource.getChampionshipEvents(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getChampionshipDelegationAthletes(championshipId: String, stageId: String,
                                                  filters: Map<String, String>):
            Pair<Int, GeneralHeaderMemory<List<PlayerMemory>>?> {
        // The DelegationAthletes prefix differs from ChampionshipDelegations, so athlete and
        // delegation lists fetched with the same ids and filters never overwrite each other.
        val cacheKey = "DelegationAthletes:$championshipId:$stageId:$filters"

        runCatching {
            championshipRemoteDataSource.getChampionshipDelegationAthletes(championshipId,
                stageId, filters)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionshipDelegationAthletes(cacheKey, result)
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            return Pair(200, championshipLocalDataSource.getChampionshipDelegationAthletes(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getIndividualGame(championshipId: String, stageId: String, days: String):
            Pair<Int, GeneralHeaderMemory<List<ChampionshipScheduleMemory>>?> {
        // The days argument goes into the key verbatim, so each day selection is its own entry.
        // Requesting a day that was never fetched while the remote fails returns (200, null).
        val cacheKey = "IndividualGame:$championshipId:$stageId:$days"

        runCatching {
            championshipRemoteDataSource.getIndividualGame(championshipId, stageId, days)
        }.onSuccess { result ->
            championshipLocalDataSource.setIndividualGame(cacheKey, result)
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            return Pair(200, championshipLocalDataSource.getIndividualGame(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getChampionshipEventPositions(championshipId: String, stageId: String, type: String):
            Pair<Int, GeneralHeaderMemory<List<ChampionshipGroupedEventMemory>>?> {
        // type is part of the key, so positions of different types for one stage are cached
        // separately under the Position prefix.
        val cacheKey = "Position:$championshipId:$stageId:$type"

        runCatching {
            championshipRemoteDataSource.getChampionshipEventPositions(championshipId, stageId, type)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionshipEventPositions(cacheKey, result)
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            return Pair(200, championshipLocalDataSource.getChampionshipEventPositions(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getChampionshipEventScheduleDays(championshipId: String, stageId: String):
            Pair<Int, GeneralHeaderMemory<List<DayMemory>>?> {
        val cacheKey = "GameDays:$championshipId:$stageId"

        runCatching {
            championshipRemoteDataSource.getChampionshipEventScheduleDays(championshipId, stageId)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionshipEventScheduleDays(cacheKey, result)
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            return Pair(200, championshipLocalDataSource.getChampionshipEventScheduleDays(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getChampionshipEventScheduleJourneys(championshipId: String, stageId: String):
            Pair<Int, GeneralHeaderMemory<List<DayMemory>>?> {
        // This returns the same DayMemory list type as getChampionshipEventScheduleDays but uses
        // its own remote call and the Journeys prefix instead of GameDays, so a cached day list
        // never answers a journey request.
        val cacheKey = "Journeys:$championshipId:$stageId"
        runCatching {
            championshipRemoteDataSource.getChampionshipEventScheduleJourneys(championshipId, stageId)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionshipEventScheduleJourneys(cacheKey, result)
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            return Pair(200, championshipLocalDataSource.getChampionshipEventScheduleJourneys(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getChampionshipEventSchedule(championshipId: String, stageId: String,
                                             filters: Map<String, String>):
            Pair<Int, GeneralHeaderMemory<List<ChampionshipScheduleGroupMemory>>?> {
        // Schedule groups are cached per filter map, as the delegation lists are, so the same
        // key-order rule applies: identical filters in another order can produce different key
        // text.
        val cacheKey = "Schedule:$championshipId:$stageId:$filters"

        runCatching {
            championshipRemoteDataSource.getChampionshipEventSchedule(championshipId, stageId, filters)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionshipEventSchedule(cacheKey, result)
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            return Pair(200, championshipLocalDataSource.getChampionshipEventSchedule(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getChampionshipDelegationTeams(championshipId: String, stageId: String,
                                               collectiveId: String, filters: Map<String, String>):
            Pair<Int, GeneralHeaderMemory<List<TeamMemory>>?> {
        // collectiveId sits between the stage and the filters; ids 7, 2 and 15 with an empty map
        // give "DelegationTeams:7:2:15:{}".
        val cacheKey = "DelegationTeams:$championshipId:$stageId:$collectiveId:$filters"

        runCatching {
            championshipRemoteDataSource.getChampionshipDelegationTeams(championshipId, stageId,
                collectiveId, filters)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionshipDelegationTeams(cacheKey, result)
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            return Pair(200, championshipLocalDataSource.getChampionshipDelegationTeams(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getChampionshipDelegationSportTeams(championshipId: String, stageId: String,
                                                    collectiveId: String, filters: Map<String, String>):
            Pair<Int, GeneralHeaderMemory<List<SportMemory>>?> {
        // This takes the same arguments as getChampionshipDelegationTeams but has a different
        // prefix and a SportMemory payload, so the two lookups for one delegation stay in separate
        // entries.
        val cacheKey = "DelegationSportTeams:$championshipId:$stageId:$collectiveId:$filters"

        runCatching {
            championshipRemoteDataSource.getChampionshipDelegationSportTeams(championshipId, stageId,
                collectiveId, filters)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionshipDelegationSportTeams(cacheKey, result)
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            return Pair(200, championshipLocalDataSource.getChampionshipDelegationSportTeams(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getChampionshipAthleteDetail(championshipId: String, delegationId: String,
                                             athleteId: String): Pair<Int, GeneralHeaderMemory<PlayerHeaderMemory>?> {
        // The key has no stage id, matching the remote call, so one cached detail serves every
        // stage for this championship, delegation and athlete.
        val cacheKey = "AthleteDetail:$championshipId:$delegationId:$athleteId"

        runCatching {
            championshipRemoteDataSource.getChampionshipAthleteDetail(championshipId,
                delegationId, athleteId)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionshipAthleteDetail(cacheKey, result)
            // The payload is a single PlayerHeaderMemory inside the header, not a list, so the
            // fallback yields either that one object or null.
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            return Pair(200, championshipLocalDataSource.getChampionshipAthleteDetail(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getChampionshipEventIndividualFixture(championshipId: String, stageId: String,
                                                      gameId: String): Pair<Int, GeneralHeaderMemory<ChampionshipStatisticMemory>?> {
        // The key is per game, for example "Statistics:7:2:99", and the result is a single
        // ChampionshipStatisticMemory for that individual fixture.
        val cacheKey = "Statistics:$championshipId:$stageId:$gameId"

        runCatching {
            championshipRemoteDataSource.getChampionshipEventIndividualFixture(championshipId, stageId, gameId)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionshipEventIndividualFixture(cacheKey, result)
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            return Pair(200, championshipLocalDataSource.getChampionshipEventIndividualFixture(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getChampionshipEventTeamFixtureStatistics(championshipId: String, stageId: String,
                                                      gameId: String): Pair<Int, GeneralHeaderMemory<List<ChampionshipGroupedStatisticsTeamMemory>>?>  {
        // The StatisticsTeam and Statistics prefixes keep team and individual statistics for one
        // gameId apart, even though both are keyed by the same three ids.
        val cacheKey = "StatisticsTeam:$championshipId:$stageId:$gameId"

        runCatching {
            championshipRemoteDataSource.getChampionshipEventTeamFixtureStatistics(championshipId,
                stageId, gameId)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionshipEventTeamFixtureStatistics(cacheKey, result)
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            return Pair(200, championshipLocalDataSource.getChampionshipEventTeamFixtureStatistics(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }

    suspend fun getChampionshipEventTeamFixtureTeams(championshipId: String, stageId: String,
                                               gameId: String): Pair<Int, GeneralHeaderMemory<ChampionshipScheduleMemory>?> {
        // This returns one ChampionshipScheduleMemory for a game, while getIndividualGame returns
        // a list of them keyed by days. The TeamsFixture and IndividualGame prefixes keep the two
        // lookups separate.
        val cacheKey = "TeamsFixture:$championshipId:$stageId:$gameId"

        runCatching {
            championshipRemoteDataSource.getChampionshipEventTeamFixtureTeams(championshipId,
                stageId, gameId)
        }.onSuccess { result ->
            championshipLocalDataSource.setChampionshipEventTeamFixtureTeams(cacheKey, result)
            return Pair(200, result.toEntityMemory())
        }.onFailure {
            return Pair(200, championshipLocalDataSource.getChampionshipEventTeamFixtureTeams(cacheKey)?.toEntityMemory())
        }

        return Pair(500, null)
    }
}
