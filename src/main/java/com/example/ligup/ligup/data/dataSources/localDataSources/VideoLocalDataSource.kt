package com.example.ligup.ligup.data.dataSources.localDataSources

import android.content.Context
import android.content.SharedPreferences

import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.VideoEntry
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.google.gson.reflect.TypeToken

/**
 * Local data source class that will manage the saved memory.
 *
 * @property sharedPreferences [SharedPreferences]
 */
@Suppress("PropertyName")
class VideoLocalDataSource(context: Context) {
    /**
     * Shares the client-specific preferences file with the other local data sources; video keys
     * must not reuse theirs.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ligup." + RemoteConfigKeys.getClient() + ".preferences", Context.MODE_PRIVATE)

    /**
     * Method in charge of fetching Videos stored under [sharedPreferenceName] from the internal memory
     */
    fun getVideos(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // The TypeToken captures the full generic type so Gson parses the elements as
            // VideoEntry; a missing key returns null instead.
            val type = object : TypeToken<GeneralHeaderEntry<List<VideoEntry>>>(){}.type
            GeneralHeaderEntry.create<List<VideoEntry>>(it, type)
        }

    /**
     * Method in charge of storing Videos in internal memory
     *
     * @param newsList list to be stored
     */
    fun setVideos(sharedPreferenceName: String, newsList: GeneralHeaderEntry<List<VideoEntry>>) {
        // Overwrites the previous value under this key; apply() updates memory at once and
        // persists in the background.
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, newsList.serialize())
            .apply()
    }
}
