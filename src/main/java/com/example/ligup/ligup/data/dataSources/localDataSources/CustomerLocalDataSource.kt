package com.example.ligup.ligup.data.dataSources.localDataSources

import android.content.Context
import android.content.SharedPreferences

import com.example.ligup.ligup.data.entities.CustomerEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.google.gson.reflect.TypeToken

/**
 * Keeps the last fetched customers as serialized JSON in the shared preferences.
 *
 * @property sharedPreferences [SharedPreferences]
 */
@Suppress("PropertyName")
class CustomerLocalDataSource(context: Context) {
    /**
     * Same preferences file as the other local data sources, so a key used here must differ from
     * the keys they use.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ligup." + RemoteConfigKeys.getClient() + ".preferences", Context.MODE_PRIVATE)

    /**
     * Method in charge of fetching customers stored under [sharedPreferenceName] from the internal memory
     */
    fun getCustomers(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // This reads the same type as getUserCustomers. Only the key separates the general
            // list from a user's list.
            val type = object : TypeToken<GeneralHeaderEntry<List<CustomerEntry>>>(){}.type
            GeneralHeaderEntry.create<List<CustomerEntry>>(it, type)
        }

    /**
     * Method in charge of storing customers in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setCustomers(sharedPreferenceName: String, customers: GeneralHeaderEntry<List<CustomerEntry>>) {
        // Writing under an existing key replaces the whole list; entries are never merged.
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, customers.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the customers of a user stored under [sharedPreferenceName] from the internal memory
     */
    fun getUserCustomers(sharedPreferenceName: String) =
        sharedPreferences.getString(sharedPreferenceName, null)?.let {
            // The type token must match the one used when the list was written, or the stored
            // fields will not map back.
            val type = object : TypeToken<GeneralHeaderEntry<List<CustomerEntry>>>(){}.type
            GeneralHeaderEntry.create<List<CustomerEntry>>(it, type)
        }

    /**
     * Method in charge of storing the customers of a user in internal memory, replacing the value under [sharedPreferenceName]
     */
    fun setUserCustomers(sharedPreferenceName: String, customers: GeneralHeaderEntry<List<CustomerEntry>>) {
        // apply() does not report a failed disk write; the in-memory value is updated regardless.
        sharedPreferences
            .edit()
            .putString(sharedPreferenceName, customers.serialize())
            .apply()
    }
}
