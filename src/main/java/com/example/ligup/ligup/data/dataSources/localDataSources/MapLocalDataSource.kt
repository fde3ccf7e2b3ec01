package com.example.ligup.ligup.data.dataSources.localDataSources

import android.content.Context
import android.content.SharedPreferences

import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.MapItemMemoryEntry
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.google.gson.reflect.TypeToken

/**
 * Local data source class that will manage the saved memory.
 *
 * @property sharedPreferences [SharedPreferences]
 */
@Suppress("PropertyName")
class MapLocalDataSource(context: Context) {
    /**
     * The file name depends on RemoteConfigKeys.client, so each client keeps a separate store;
     * every local data source builds the same name and therefore shares one file, where keys must
     * not collide.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ligup." + RemoteConfigKeys.getClient() + ".preferences", Context.MODE_PRIVATE)

    /**
     * Method in charge of fetching map items stored under [sharedPreferenceName] from the internal memory
     */
    fun getMapItems(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // The anonymous TypeToken subclass keeps the generic arguments, which erasure would
            // otherwise drop, so Gson can rebuild the list items as MapItemMemoryEntry.
            val type = object : TypeToken<GeneralHeaderEntry<List<MapItemMemoryEntry>>>(){}.type
            GeneralHeaderEntry.create<List<MapItemMemoryEntry>>(it, type)
        }

    /**
     * Method in charge of storing map items in internal memory
     *
     * @param mapsList list of map items to be stored
     */
    fun setMapItems(sharedPreferenceName: String, mapsList: GeneralHeaderEntry<List<MapItemMemoryEntry>>) {
        // apply() writes to disk asynchronously, and a read right after sees the new value in
        // memory; the same key is overwritten, never merged.
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, mapsList.serialize())
            .apply()
    }
}
