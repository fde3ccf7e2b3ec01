package com.example.ligup.ligup.data.dataSources.localDataSources

import android.content.Context
import android.content.SharedPreferences

import com.example.ligup.ligup.data.entities.FilterPlacementHeaderMemoryEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.google.gson.reflect.TypeToken

/**
 * Keeps the last fetched filter placements as serialized JSON in the shared preferences.
 *
 * @property sharedPreferences [SharedPreferences]
 */
@Suppress("PropertyName")
class FilterLocalDataSource(context: Context) {
    /**
     * Same preferences file as the other local data sources, so a key used here must differ from
     * the keys they use.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ligup." + RemoteConfigKeys.getClient() + ".preferences", Context.MODE_PRIVATE)

    /**
     * Method in charge of fetching filter placements stored under [sharedPreferenceName] from the internal memory
     */
    fun getFilter(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // The list type must stay in step with setFilter, since both go through the same JSON
            // form.
            val type = object : TypeToken<GeneralHeaderEntry<List<FilterPlacementHeaderMemoryEntry>>>(){}.type
            GeneralHeaderEntry.create<List<FilterPlacementHeaderMemoryEntry>>(it, type)
        }

    /**
     * Method in charge of storing filter placements in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setFilter(sharedPreferenceName: String, filters: GeneralHeaderEntry<List<FilterPlacementHeaderMemoryEntry>>) {
        // The previous placements under this key are replaced as a whole, not merged.
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, filters.serialize())
            .apply()
    }
}
