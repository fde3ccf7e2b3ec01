package com.example.ligup.ligup.data.dataSources.localDataSources

import android.content.Context
import android.content.SharedPreferences

import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.SectionEntry
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.google.gson.reflect.TypeToken

/**
 * Keeps sections as serialized JSON in preferences shared with the other local data sources, so
 * keys must stay distinct.
 */
@Suppress("PropertyName")
class SectionLocalDataSource(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ligup." + RemoteConfigKeys.getClient() + ".preferences", Context.MODE_PRIVATE)

    /**
     * Method in charge of fetching Sections stored under [sharedPreferenceName] from the internal memory
     */
    fun getSections(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // An absent key yields null before this point; the TypeToken keeps the SectionEntry
            // element type that erasure would drop.
            val type = object : TypeToken<GeneralHeaderEntry<List<SectionEntry>>>(){}.type
            GeneralHeaderEntry.create<List<SectionEntry>>(it, type)
        }

    /**
     * Method in charge of storing Sections in internal memory
     *
     * @param sectionsList list to be stored
     */
    fun setSections(sharedPreferenceName: String, sectionsList: GeneralHeaderEntry<List<SectionEntry>>) {
        // Writes the whole header and list as one string, replacing earlier content; apply() does
        // not block the calling thread.
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, sectionsList.serialize())
            .apply()
    }
}
