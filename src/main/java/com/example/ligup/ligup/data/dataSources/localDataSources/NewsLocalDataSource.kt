package com.example.ligup.ligup.data.dataSources.localDataSources

import android.content.Context
import android.content.SharedPreferences

import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.NewsEntry
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.google.gson.reflect.TypeToken

/**
 * Local data source class that will manage the saved memory.
 *
 * @property sharedPreferences [SharedPreferences]
 */
@Suppress("PropertyName")
class NewsLocalDataSource(context: Context) {
    /**
     * Same preferences file as the other local data sources, so a key used here must differ from
     * the keys they use.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ligup." + RemoteConfigKeys.getClient() + ".preferences", Context.MODE_PRIVATE)

    /**
     * Method in charge of fetching Articles stored under [sharedPreferenceName] from the internal memory
     */
    fun getNews(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // Without this TypeToken, erasure would leave the list elements as generic Gson maps
            // instead of NewsEntry.
            val type = object : TypeToken<GeneralHeaderEntry<List<NewsEntry>>>(){}.type
            GeneralHeaderEntry.create<List<NewsEntry>>(it, type)
        }

    /**
     * Method in charge of storing Articles in internal memory
     *
     * @param newsList list to be stored
     */
    fun setNews(sharedPreferenceName: String, newsList: GeneralHeaderEntry<List<NewsEntry>>) {
        // The stored string replaces any earlier value under this key; apply() commits to memory
        // at once and to disk asynchronously.
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, newsList.serialize())
            .apply()
    }
}
