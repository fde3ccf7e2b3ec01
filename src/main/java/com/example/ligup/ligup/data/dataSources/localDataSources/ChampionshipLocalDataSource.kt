package com.example.ligup.ligup.data.dataSources.localDataSources

import android.content.Context
import android.content.SharedPreferences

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
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.google.gson.reflect.TypeToken

/**
 * Keeps the last fetched championship data as serialized JSON in the shared preferences, one
 * entry per request key built by the repository.
 *
 * @property sharedPreferences [SharedPreferences]
 */
@Suppress("PropertyName")
class ChampionshipLocalDataSource(context: Context) {
    /**
     * Same preferences file as the other local data sources, so a key used here must differ from
     * the keys they use.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ligup." + RemoteConfigKeys.getClient() + ".preferences", Context.MODE_PRIVATE)

    /**
     * Method in charge of fetching championships stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionships(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // The TypeToken must describe exactly the shape the matching setter serialized: a
            // header wrapping a list of ChampionshipEntry. Changing one side without the other
            // breaks reading values already stored.
            val type = object : TypeToken<GeneralHeaderEntry<List<ChampionshipEntry>>>(){}.type
            GeneralHeaderEntry.create<List<ChampionshipEntry>>(it, type)
        }

    /**
     * Method in charge of storing championships in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionships(sharedPreferenceName: String, championships: GeneralHeaderEntry<List<ChampionshipEntry>>) {
        // Each set replaces the value under the key as a whole. Nothing from an earlier
        // championship list is kept or merged.
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, championships.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the sports of a stage stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionshipSports(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // Stage sports use the same SportEntry list type as
            // getChampionshipDelegationSportTeams. Only the key tells the two caches apart, so the
            // repository must build distinct keys for them.
            val type = object : TypeToken<GeneralHeaderEntry<List<SportEntry>>>(){}.type
            GeneralHeaderEntry.create<List<SportEntry>>(it, type)
        }

    /**
     * Method in charge of storing the sports of a stage in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionshipSports(sharedPreferenceName: String, sports: GeneralHeaderEntry<List<SportEntry>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, sports.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the delegations of a stage stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionshipDelegations(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // A missing key skips the let block, so every getter here yields null rather than an
            // empty header when nothing was stored.
            val type = object : TypeToken<GeneralHeaderEntry<List<CollectiveEntry>>>(){}.type
            GeneralHeaderEntry.create<List<CollectiveEntry>>(it, type)
        }

    /**
     * Method in charge of storing the delegations of a stage in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionshipDelegations(sharedPreferenceName: String, delegations: GeneralHeaderEntry<List<CollectiveEntry>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, delegations.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the events of a stage stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionshipEvents(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // Stage events are cached as ChampionshipStageEntry items. The reader type has to stay
            // in step with setChampionshipEvents.
            val type = object : TypeToken<GeneralHeaderEntry<List<ChampionshipStageEntry>>>(){}.type
            GeneralHeaderEntry.create<List<ChampionshipStageEntry>>(it, type)
        }

    /**
     * Method in charge of storing the events of a stage in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionshipEvents(sharedPreferenceName: String, events: GeneralHeaderEntry<List<ChampionshipStageEntry>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, events.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the athletes of a stage stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionshipDelegationAthletes(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // Athletes are stored as a plain PlayerEntry list. The single-athlete detail uses
            // PlayerHeaderEntry under its own key.
            val type = object : TypeToken<GeneralHeaderEntry<List<PlayerEntry>>>(){}.type
            GeneralHeaderEntry.create<List<PlayerEntry>>(it, type)
        }

    /**
     * Method in charge of storing the athletes of a stage in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionshipDelegationAthletes(sharedPreferenceName: String, athletes: GeneralHeaderEntry<List<PlayerEntry>>) {
        // apply() does not block the caller on disk I/O. The new value is visible to later reads
        // through this preferences instance straight away.
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, athletes.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the games of some days stored under [sharedPreferenceName] from the internal memory
     */
    fun getIndividualGame(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // This is the list form of ChampionshipScheduleMemoryEntry.
            // getChampionshipEventTeamFixtureTeams stores a single one, so a key written by either
            // method must only be read by the same method.
            val type = object : TypeToken<GeneralHeaderEntry<List<ChampionshipScheduleMemoryEntry>>>(){}.type
            GeneralHeaderEntry.create<List<ChampionshipScheduleMemoryEntry>>(it, type)
        }

    /**
     * Method in charge of storing the games of some days in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setIndividualGame(sharedPreferenceName: String, games: GeneralHeaderEntry<List<ChampionshipScheduleMemoryEntry>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, games.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the positions tables stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionshipEventPositions(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // Positions tables are cached already grouped, as ChampionshipGroupedEventMemoryEntry,
            // so the stored shape is the grouped form the setter received.
            val type = object : TypeToken<GeneralHeaderEntry<List<ChampionshipGroupedEventMemoryEntry>>>(){}.type
            GeneralHeaderEntry.create<List<ChampionshipGroupedEventMemoryEntry>>(it, type)
        }

    /**
     * Method in charge of storing the positions tables in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionshipEventPositions(sharedPreferenceName: String, positions: GeneralHeaderEntry<List<ChampionshipGroupedEventMemoryEntry>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, positions.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the schedule days stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionshipEventScheduleDays(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // Schedule days and schedule journeys share the DayMemoryEntry list type. They are
            // kept apart only by their keys, and a shared key would let one silently replace the
            // other.
            val type = object : TypeToken<GeneralHeaderEntry<List<DayMemoryEntry>>>(){}.type
            GeneralHeaderEntry.create<List<DayMemoryEntry>>(it, type)
        }

    /**
     * Method in charge of storing the schedule days in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionshipEventScheduleDays(sharedPreferenceName: String, days: GeneralHeaderEntry<List<DayMemoryEntry>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, days.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the schedule journeys stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionshipEventScheduleJourneys(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // Same reader type as the schedule days. The caller's key decides whether journeys or
            // days come back.
            val type = object : TypeToken<GeneralHeaderEntry<List<DayMemoryEntry>>>(){}.type
            GeneralHeaderEntry.create<List<DayMemoryEntry>>(it, type)
        }

    /**
     * Method in charge of storing the schedule journeys in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionshipEventScheduleJourneys(sharedPreferenceName: String, journeys: GeneralHeaderEntry<List<DayMemoryEntry>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, journeys.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the schedule stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionshipEventSchedule(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // The full schedule is cached as ChampionshipScheduleGroupMemoryEntry groups, distinct
            // from the per-game list in getIndividualGame.
            val type = object : TypeToken<GeneralHeaderEntry<List<ChampionshipScheduleGroupMemoryEntry>>>(){}.type
            GeneralHeaderEntry.create<List<ChampionshipScheduleGroupMemoryEntry>>(it, type)
        }

    /**
     * Method in charge of storing the schedule in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionshipEventSchedule(sharedPreferenceName: String, schedule: GeneralHeaderEntry<List<ChampionshipScheduleGroupMemoryEntry>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, schedule.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the teams of a delegation stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionshipDelegationTeams(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // Delegation teams are a TeamEntry list. The delegation's sports are cached separately
            // by getChampionshipDelegationSportTeams.
            val type = object : TypeToken<GeneralHeaderEntry<List<TeamEntry>>>(){}.type
            GeneralHeaderEntry.create<List<TeamEntry>>(it, type)
        }

    /**
     * Method in charge of storing the teams of a delegation in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionshipDelegationTeams(sharedPreferenceName: String, teams: GeneralHeaderEntry<List<TeamEntry>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, teams.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the sports of a delegation stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionshipDelegationSportTeams(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            val type = object : TypeToken<GeneralHeaderEntry<List<SportEntry>>>(){}.type
            GeneralHeaderEntry.create<List<SportEntry>>(it, type)
        }

    /**
     * Method in charge of storing the sports of a delegation in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionshipDelegationSportTeams(sharedPreferenceName: String, sports: GeneralHeaderEntry<List<SportEntry>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, sports.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching an athlete's detail stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionshipAthleteDetail(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // Unlike most readers here, this TypeToken wraps a single PlayerHeaderEntry, not a
            // list, matching what setChampionshipAthleteDetail writes.
            val type = object : TypeToken<GeneralHeaderEntry<PlayerHeaderEntry>>(){}.type
            GeneralHeaderEntry.create<PlayerHeaderEntry>(it, type)
        }

    /**
     * Method in charge of storing an athlete's detail in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionshipAthleteDetail(sharedPreferenceName: String, athlete: GeneralHeaderEntry<PlayerHeaderEntry>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, athlete.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching a game's statistics stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionshipEventIndividualFixture(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // A single ChampionshipStatisticMemoryEntry per key. Reading a key that holds a list
            // with this type would not match the stored JSON.
            val type = object : TypeToken<GeneralHeaderEntry<ChampionshipStatisticMemoryEntry>>(){}.type
            GeneralHeaderEntry.create<ChampionshipStatisticMemoryEntry>(it, type)
        }

    /**
     * Method in charge of storing a game's statistics in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionshipEventIndividualFixture(sharedPreferenceName: String, statistic: GeneralHeaderEntry<ChampionshipStatisticMemoryEntry>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, statistic.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching a game's team statistics stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionshipEventTeamFixtureStatistics(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // Team fixture statistics are a list of grouped entries, while the individual fixture
            // above is one object. The two need separate keys.
            val type = object : TypeToken<GeneralHeaderEntry<List<ChampionshipGroupedStatisticsTeamMemoryEntry>>>(){}.type
            GeneralHeaderEntry.create<List<ChampionshipGroupedStatisticsTeamMemoryEntry>>(it, type)
        }

    /**
     * Method in charge of storing a game's team statistics in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionshipEventTeamFixtureStatistics(sharedPreferenceName: String, statistics: GeneralHeaderEntry<List<ChampionshipGroupedStatisticsTeamMemoryEntry>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, statistics.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching a game with its teams stored under [sharedPreferenceName] from the internal memory
     */
    fun getChampionshipEventTeamFixtureTeams(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // A single game with its teams. The element type is shared with getIndividualGame, but
            // the shape here is one object, not a list.
            val type = object : TypeToken<GeneralHeaderEntry<ChampionshipScheduleMemoryEntry>>(){}.type
            GeneralHeaderEntry.create<ChampionshipScheduleMemoryEntry>(it, type)
        }

    /**
     * Method in charge of storing a game with its teams in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setChampionshipEventTeamFixtureTeams(sharedPreferenceName: String, game: GeneralHeaderEntry<ChampionshipScheduleMemoryEntry>) {
        // The stored game is replaced wholesale on each call. Any previously cached teams for this
        // key are not kept.
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, game.serialize())
            .apply()
    }
}
