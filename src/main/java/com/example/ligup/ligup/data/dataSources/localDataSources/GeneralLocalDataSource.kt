package com.example.ligup.ligup.data.dataSources.localDataSources

import android.content.Context
import android.content.SharedPreferences

import com.example.ligup.ligup.data.entities.CreateActivityRegistrationMemoryEntry
import com.example.ligup.ligup.data.entities.CustomerMetadataTermOfServicesMemoryEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.UserEntry
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.google.gson.reflect.TypeToken

/**
 * Keeps the logged-in user (under the key the repository passes, "userLogged") and the last
 * fetched general data as serialized JSON in the shared preferences.
 *
 * @property sharedPreferences [SharedPreferences]
 */
@Suppress("PropertyName")
class GeneralLocalDataSource(context: Context) {
    /**
     * Same preferences file as the other local data sources, so a key used here must differ from
     * the keys they use.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ligup." + RemoteConfigKeys.getClient() + ".preferences", Context.MODE_PRIVATE)

    /**
     * Method in charge of fetching the logged-in user stored under [key] from the internal memory
     */
    fun getUserLogged(key: String) =
        sharedPreferences.getString(key, null)?.let {
            // This block runs only when the key holds a value, so no stored user means null.
            val type = object : TypeToken<GeneralHeaderEntry<UserEntry>>(){}.type
            GeneralHeaderEntry.create<UserEntry>(it, type)
        }

    /**
     * Method in charge of storing the logged-in user in internal memory, replacing the value under [key]
     */
    fun setUserLogged(key: String, user: GeneralHeaderEntry<UserEntry>) {
        // This overwrites any previous user under the same key. The write reaches disk
        // asynchronously.
        sharedPreferences
            .edit()
            .putString(key, user.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the terms of service stored under [key] from the internal memory
     */
    fun getTermOfServices(key: String) =
        sharedPreferences.getString(key, null)?.let {
            // A single object is stored, so the token must not be a list type.
            val type = object : TypeToken<GeneralHeaderEntry<CustomerMetadataTermOfServicesMemoryEntry>>(){}.type
            GeneralHeaderEntry.create<CustomerMetadataTermOfServicesMemoryEntry>(it, type)
        }

    /**
     * Method in charge of storing the terms of service in internal memory, replacing the value under [key]
     */
    fun setTermOfServices(key: String, termOfServices: GeneralHeaderEntry<CustomerMetadataTermOfServicesMemoryEntry>) {
        sharedPreferences
            .edit()
            .putString(key, termOfServices.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the registration configuration stored under [key] from the internal memory
     */
    fun getRegistrationConfiguration(key: String) =
        sharedPreferences.getString(key, null)?.let {
            // A key holding JSON of another shape would still be parsed under this type, so keys
            // must not overlap.
            val type = object : TypeToken<GeneralHeaderEntry<CreateActivityRegistrationMemoryEntry>>(){}.type
            GeneralHeaderEntry.create<CreateActivityRegistrationMemoryEntry>(it, type)
        }

    /**
     * Method in charge of storing the registration configuration in internal memory, replacing the value under [key]
     */
    fun setRegistrationConfiguration(key: String, configuration: GeneralHeaderEntry<CreateActivityRegistrationMemoryEntry>) {
        sharedPreferences
            .edit()
            .putString(key, configuration.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching a participant found by rut stored under [key] from the internal memory
     */
    fun getParticipantByRut(key: String) =
        sharedPreferences.getString(key, null)?.let {
            // This reads the same type as the logged-in user. Passing the logged-in user's key
            // here would return the session user instead of a participant.
            val type = object : TypeToken<GeneralHeaderEntry<UserEntry>>(){}.type
            GeneralHeaderEntry.create<UserEntry>(it, type)
        }

    /**
     * Method in charge of storing a participant found by rut in internal memory, replacing the value under [key]
     */
    fun setParticipantByRut(key: String, participant: GeneralHeaderEntry<UserEntry>) {
        sharedPreferences
            .edit()
            .putString(key, participant.serialize())
            .apply()
    }

    /**
     * Method in charge of fetching the participants found by name stored under [key] from the internal memory
     */
    fun getParticipantByName(key: String) =
        sharedPreferences.getString(key, null)?.let {
            // This is a list, unlike the single participant stored by rut, so the two must use
            // different keys.
            val type = object : TypeToken<GeneralHeaderEntry<List<UserEntry>>>(){}.type
            GeneralHeaderEntry.create<List<UserEntry>>(it, type)
        }

    /**
     * Method in charge of storing the participants found by name in internal memory, replacing the value under [key]
     */
    fun setParticipantByName(key: String, participants: GeneralHeaderEntry<List<UserEntry>>) {
        sharedPreferences
            .edit()
            .putString(key, participants.serialize())
            .apply()
    }

    /**
     * Method in charge of removing the logged-in user stored under [key] (log out). A missing key
     * is not an error.
     */
    fun deleteUserLogged(key: String) {
        // Removing a missing key does nothing. The removal reaches disk asynchronously, but reads
        // right after already see null.
        sharedPreferences
            .edit()
            .remove(key)
            .apply()
    }
}
