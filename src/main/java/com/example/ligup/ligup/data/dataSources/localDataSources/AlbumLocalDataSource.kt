package com.example.ligup.ligup.data.dataSources.localDataSources

import android.content.Context
import android.content.SharedPreferences

import com.example.ligup.ligup.data.entities.AlbumEntry
import com.example.ligup.ligup.data.entities.AlbumPhotosEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.google.gson.reflect.TypeToken

/**
 * Keeps the last fetched albums and album photos as serialized JSON in the shared preferences.
 *
 * @property sharedPreferences [SharedPreferences]
 */
@Suppress("PropertyName")
class AlbumLocalDataSource(context: Context) {
    /**
     * Same preferences file as the other local data sources, so a key used here must differ from
     * the keys they use.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ligup." + RemoteConfigKeys.getClient() + ".preferences", Context.MODE_PRIVATE)

    /**
     * Method in charge of fetching albums stored under [sharedPreferenceName] from the internal memory
     */
    fun getAlbums(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // Returns null when nothing is stored under the key. Callers must treat that as "no
            // cached albums", not as an empty list.
            val type = object : TypeToken<GeneralHeaderEntry<List<AlbumEntry>>>(){}.type
            GeneralHeaderEntry.create<List<AlbumEntry>>(it, type)
        }

    /**
     * Method in charge of storing albums in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setAlbums(sharedPreferenceName: String, albums: GeneralHeaderEntry<List<AlbumEntry>>) {
        // The whole list is replaced, so entries missing from the new list are dropped from the
        // cache rather than merged.
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, albums.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the photos of an album stored under [sharedPreferenceName] from the internal memory
     */
    fun getPhotosAlbum(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // Albums and photos live in the same file and are read back with different types. The
            // photos key must never equal an albums key, or one cache overwrites the other.
            val type = object : TypeToken<GeneralHeaderEntry<List<AlbumPhotosEntry>>>(){}.type
            GeneralHeaderEntry.create<List<AlbumPhotosEntry>>(it, type)
        }

    /**
     * Method in charge of storing the photos of an album in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setPhotosAlbum(sharedPreferenceName: String, photos: GeneralHeaderEntry<List<AlbumPhotosEntry>>) {
        // apply() returns before the disk write finishes, while later reads on this instance see
        // the new value immediately.
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, photos.serialize())
            .apply()
    }
}
