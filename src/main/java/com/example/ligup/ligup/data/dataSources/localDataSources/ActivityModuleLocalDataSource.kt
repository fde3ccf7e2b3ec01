package com.example.ligup.ligup.data.dataSources.localDataSources

import android.content.Context
import android.content.SharedPreferences

import com.example.ligup.ligup.data.entities.ActivityModuleEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.google.gson.reflect.TypeToken

/**
 * Keeps the last fetched activity modules as serialized JSON in the shared preferences.
 *
 * @property sharedPreferences [SharedPreferences]
 */
@Suppress("PropertyName")
class ActivityModuleLocalDataSource(context: Context) {
    /**
     * Same preferences file as the other local data sources, so a key used here must differ from
     * the keys they use.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ligup." + RemoteConfigKeys.getClient() + ".preferences", Context.MODE_PRIVATE)

    /**
     * Method in charge of fetching activity modules stored under [sharedPreferenceName] from the internal memory
     */
    fun getActivityModule(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // The anonymous TypeToken subclass keeps the full generic type at runtime. A plain
            // class literal would lose the list's element type to erasure, and Gson would then
            // fill the list with maps instead of ActivityModuleEntry.
            val type = object : TypeToken<GeneralHeaderEntry<List<ActivityModuleEntry>>>(){}.type
            GeneralHeaderEntry.create<List<ActivityModuleEntry>>(it, type)
        }

    /**
     * Method in charge of storing activity modules in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setActivityModule(sharedPreferenceName: String, activityModules: GeneralHeaderEntry<List<ActivityModuleEntry>>) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following get already sees this value.
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, activityModules.serialize())
            .apply()
    }
}
