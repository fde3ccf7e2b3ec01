package com.example.ligup.ligup.data.dataSources.localDataSources

import android.content.Context
import android.content.SharedPreferences

import com.example.ligup.ligup.data.entities.ComplexEntry
import com.example.ligup.ligup.data.entities.ComplexFacilityPriceMemoryEntry
import com.example.ligup.ligup.data.entities.ComplexRentTimeTagMemoryEntry
import com.example.ligup.ligup.data.entities.ComplexUserCheckMemoryEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.google.gson.reflect.TypeToken

/**
 * Keeps the last fetched complex data as serialized JSON in the shared preferences, one entry
 * per request key built by the repository.
 *
 * @property sharedPreferences [SharedPreferences]
 */
@Suppress("PropertyName")
class ComplexLocalDataSource(context: Context) {
    /**
     * Same preferences file as the other local data sources, so a key used here must differ from
     * the keys they use.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ligup." + RemoteConfigKeys.getClient() + ".preferences", Context.MODE_PRIVATE)

    /**
     * Method in charge of fetching the complex tags stored under [sharedPreferenceName] from the internal memory
     */
    fun getComplexTags(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // The anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson
            // receives the full type rather than an erased one. This block runs only when a value
            // exists, so a missing key returns null.
            val type = object : TypeToken<GeneralHeaderEntry<Map<String, String>>>(){}.type
            GeneralHeaderEntry.create<Map<String, String>>(it, type)
        }

    /**
     * Method in charge of storing the complex tags in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setComplexTags(sharedPreferenceName: String, tags: GeneralHeaderEntry<Map<String, String>>) {
        // apply() updates the in-memory copy at once and writes to disk in the background. A read
        // right after sees the new value, but a process death before the write finishes can lose
        // it.
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, tags.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching complexes stored under [sharedPreferenceName] from the internal memory
     */
    fun getComplex(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // The whole list is parsed in one pass. An empty stored list comes back as an empty
            // list, not null.
            val type = object : TypeToken<GeneralHeaderEntry<List<ComplexEntry>>>(){}.type
            GeneralHeaderEntry.create<List<ComplexEntry>>(it, type)
        }

    /**
     * Method in charge of storing complexes in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setComplex(sharedPreferenceName: String, complexes: GeneralHeaderEntry<List<ComplexEntry>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, complexes.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the time ranges of a complex stored under [sharedPreferenceName] from the internal memory
     */
    fun getComplexTimeRanges(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // This has the same type as the tags and the facility prices. The three readers differ
            // only by the key the caller passes, so a wrong key still parses without error.
            val type = object : TypeToken<GeneralHeaderEntry<Map<String, String>>>(){}.type
            GeneralHeaderEntry.create<Map<String, String>>(it, type)
        }

    /**
     * Method in charge of storing the time ranges of a complex in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setComplexTimeRanges(sharedPreferenceName: String, timeRanges: GeneralHeaderEntry<Map<String, String>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, timeRanges.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the time tags of a complex stored under [sharedPreferenceName] from the internal memory
     */
    fun getComplexTimeTags(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // Each map value is parsed as a ComplexRentTimeTagMemoryEntry, not as a string.
            val type = object : TypeToken<GeneralHeaderEntry<Map<String, ComplexRentTimeTagMemoryEntry>>>(){}.type
            GeneralHeaderEntry.create<Map<String, ComplexRentTimeTagMemoryEntry>>(it, type)
        }

    /**
     * Method in charge of storing the time tags of a complex in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setComplexTimeTags(sharedPreferenceName: String, timeTags: GeneralHeaderEntry<Map<String, ComplexRentTimeTagMemoryEntry>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, timeTags.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the facilities of a complex stored under [sharedPreferenceName] from the internal memory
     */
    fun getComplexFacilities(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // This is a single object, not a collection. Any value stored under this key must have
            // been written by setComplexFacilities.
            val type = object : TypeToken<GeneralHeaderEntry<ComplexFacilityPriceMemoryEntry>>(){}.type
            GeneralHeaderEntry.create<ComplexFacilityPriceMemoryEntry>(it, type)
        }

    /**
     * Method in charge of storing the facilities of a complex in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setComplexFacilities(sharedPreferenceName: String, facilities: GeneralHeaderEntry<ComplexFacilityPriceMemoryEntry>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, facilities.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the prices of a facility stored under [sharedPreferenceName] from the internal memory
     */
    fun getComplexFacilityPrices(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // This reads the same type as getComplexTags and getComplexTimeRanges, so only the key
            // keeps them apart.
            val type = object : TypeToken<GeneralHeaderEntry<Map<String, String>>>(){}.type
            GeneralHeaderEntry.create<Map<String, String>>(it, type)
        }

    /**
     * Method in charge of storing the prices of a facility in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setComplexFacilityPrices(sharedPreferenceName: String, prices: GeneralHeaderEntry<Map<String, String>>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, prices.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching a user check stored under [sharedPreferenceName] from the internal memory
     */
    fun getComplexUserCheck(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // A missing key gives null, which is distinct from a stored check with empty fields.
            val type = object : TypeToken<GeneralHeaderEntry<ComplexUserCheckMemoryEntry>>(){}.type
            GeneralHeaderEntry.create<ComplexUserCheckMemoryEntry>(it, type)
        }

    /**
     * Method in charge of storing a user check in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setComplexUserCheck(sharedPreferenceName: String, userCheck: GeneralHeaderEntry<ComplexUserCheckMemoryEntry>) {
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, userCheck.serialize())
            .apply()
    }
}
