/*
 * Wraps each remote call in runCatching and turns the outcome into a pair of a status number and a
 * domain model mapped by toEntityMemory. Device registration, password recovery, terms acceptance
 * and profile edits go straight to the remote source. Login also stores the user locally under the
 * "userLogged" key, which getUserLogged and deleteUserLogged later read and remove. Terms of
 * service, registration configuration and participant searches write each successful response to
 * the local source, and when the remote call throws they answer from that cache under the same
 * key. A thrown remote call gives status 200 with a null model, or with the cached model where one
 * is kept.
 */
package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.GeneralLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.GeneralRemoteDataSource
import com.example.ligup.ligup.data.entities.CreateActivityRegistrationMemoryEntry
import com.example.ligup.ligup.data.entities.CustomerMetadataTermOfServicesMemoryEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.UserEntry
import com.example.ligup.ligup.domain.entities.CreateActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.CustomerMetadataTermOfServicesMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MobileAppSyncMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.domain.entities.UserMemory

/**
 * Every cache key is built inside the methods from fixed prefixes and the call arguments, so
 * callers never pass keys themselves.
 */
class GeneralRepository (
    private val generalRemoteDataSource: GeneralRemoteDataSource,
    private val generalLocalDataSource: GeneralLocalDataSource
){

    /**
     * Sends the body unchanged and maps the remote header to its domain form on success. Any
     * thrown exception returns 200 with null, so callers must check the second element, not the
     * number, to tell a failure.
     */
    suspend fun registerDevice(body: String): Pair<Int, GeneralHeaderMemory<MobileAppSyncMemory>?> {

        val response = runCatching {
            generalRemoteDataSource.registerDevice(body = body)

        }
        return if (response.isSuccess){
            Pair(200, response.getOrThrow().toEntityMemory())
        } else if (response.exceptionOrNull() != null) {
            Pair(200, null)
        }else {
            Pair(500, null)
        }
    }

    suspend fun getUserLogin(body: String): Pair<Int, GeneralHeaderMemory<UserMemory>?> {

        val response = runCatching {
            generalRemoteDataSource.getUserLogin(body = body)
        }
        return if (response.isSuccess){
            val user = response.getOrThrow()
            // Saves the raw entry before mapping it. This write sits outside runCatching, so an
            // exception from the local source reaches the caller instead of becoming a null
            // result.
            generalLocalDataSource.setUserLogged("userLogged", user)
            Pair(200, user.toEntityMemory())
        } else if (response.exceptionOrNull() != null) {
            Pair(200, null)
        }else {
            Pair(500, null)
        }
    }

    /**
     * Reads the entry saved by getUserLogin and maps its data. A missing entry, missing data or
     * any exception while reading or mapping all yield null.
     */
    fun getUserLogged(): UserMemory? {

        var user: UserMemory? = null

        try{
            user = generalLocalDataSource.getUserLogged(
                key = "userLogged"
            )?.data?.toEntityMemory()
        }catch (exception: Exception){}

        return user
    }

    /**
     * Returns false only when the local source throws; otherwise it returns true whether or not an
     * entry was stored under the key.
     */
    fun deleteUserLogged(): Boolean {
        try {
            generalLocalDataSource.deleteUserLogged(
                    key = "userLogged"
            )
            return true
        }catch (exception:Exception){
            return false
        }
    }

    /**
     * Follows the same pattern as registerDevice and keeps no cache, so a failed request yields
     * 200 and null.
     */
    suspend fun getRecoverPassword(body: String): Pair<Int, GeneralHeaderMemory<SimpleResponseMemory<String>>?> {

        val response = runCatching {
            generalRemoteDataSource.getRecoverPassword(body = body)

        }
        return if (response.isSuccess){
            Pair(200, response.getOrThrow().toEntityMemory())
        } else if (response.exceptionOrNull() != null) {
            Pair(200, null)
        }else {
            Pair(500, null)
        }
    }

    suspend fun getTermOfServices(): Pair<Int, GeneralHeaderMemory<CustomerMetadataTermOfServicesMemory>?> {

        val response = runCatching {
            generalRemoteDataSource.getTermOfServices()
        }
        // The key is fixed, so each successful fetch overwrites the previous cached copy and the
        // fallback below reads the latest one stored.
        val key: String = "TermOfServices"
        return if (response.isSuccess){
            val data:GeneralHeaderEntry<CustomerMetadataTermOfServicesMemoryEntry> = response.getOrThrow()

            // Caching happens before the result is returned, and an exception thrown by this write
            // is not caught here.
            generalLocalDataSource.setTermOfServices(key, data)
            Pair(200, response.getOrThrow().toEntityMemory())
        } else if (response.exceptionOrNull() != null) {
            // Request failed: serve the cached copy, if any
            Pair(
                200,
                generalLocalDataSource.getTermOfServices(key)?.toEntityMemory()
            )
        }else {
            Pair(500, null)
        }
    }

    /**
     * A thrown request gives 200 with null, and nothing is cached.
     */
    suspend fun setTermOfServices(token: String): Pair<Int, GeneralHeaderMemory<String>?> {

        val response = runCatching {
            generalRemoteDataSource.setTermOfServices(token = token)
        }
        return if (response.isSuccess){
            Pair(200, response.getOrThrow().toEntityMemory())
        } else if (response.exceptionOrNull() != null) {
            Pair(200, null)
        }else {
            Pair(500, null)
        }
    }

    suspend fun getRegistrationConfiguration(): Pair<Int, GeneralHeaderMemory<CreateActivityRegistrationMemory>?> {

        val response = runCatching {
            generalRemoteDataSource.getRegistrationConfiguration()
        }
        // Uses the same fixed-key cache scheme as the terms of service, so only the most recent
        // successful configuration is kept.
        val key: String = "RegistrationConfiguration"
        return if (response.isSuccess){
            val data:GeneralHeaderEntry<CreateActivityRegistrationMemoryEntry> = response.getOrThrow()

            generalLocalDataSource.setRegistrationConfiguration(key, data)
            Pair(200, response.getOrThrow().toEntityMemory())
        } else if (response.exceptionOrNull() != null) {
            // Request failed: serve the cached copy, if any
            Pair(
                200,
                generalLocalDataSource.getRegistrationConfiguration(key)?.toEntityMemory()
            )
        }else {
            Pair(500, null)
        }
    }

    suspend fun getParticipantByRut(token: String, body: String): Pair<Int, GeneralHeaderMemory<UserMemory>?> {

        val response = runCatching {
            generalRemoteDataSource.getParticipantByRut(token = token, body = body)
        }
        // The key depends only on the body. A body "abc" caches under "ParticipantByRut:abc"
        // whatever the token, so a later failed lookup with another token still gets that entry.
        val key: String = "ParticipantByRut:$body"
        return if (response.isSuccess){
            val data:GeneralHeaderEntry<UserEntry> = response.getOrThrow()

            generalLocalDataSource.setParticipantByRut(key, data)
            Pair(200, response.getOrThrow().toEntityMemory())
        } else if (response.exceptionOrNull() != null) {
            // Request failed: serve the cached copy, if any
            Pair(
                200,
                generalLocalDataSource.getParticipantByRut(key)?.toEntityMemory()
            )
        }else {
            Pair(500, null)
        }
    }

    suspend fun getParticipantByName(token: String, body: String): Pair<Int, GeneralHeaderMemory<List<UserMemory>>?> {

        val response = runCatching {
            generalRemoteDataSource.getParticipantByName(token = token, body = body)
        }
        // The token is joined directly before the body, so token "t" and body "b" give
        // "ParticipantByName:tb" and cached results are kept separately per token.
        val key: String = "ParticipantByName:$token$body"
        return if (response.isSuccess){
            val data:GeneralHeaderEntry<List<UserEntry>> = response.getOrThrow()

            generalLocalDataSource.setParticipantByName(key, data)
            Pair(200, response.getOrThrow().toEntityMemory())
        } else if (response.exceptionOrNull() != null) {
            // Request failed: serve the cached copy, if any
            Pair(
                200,
                generalLocalDataSource.getParticipantByName(key)?.toEntityMemory()
            )
        }else {
            Pair(500, null)
        }
    }

    /**
     * Passes token, user id and body through. The returned user is not written to the "userLogged"
     * entry, so getUserLogged keeps the login-time copy until the next getUserLogin.
     */
    suspend fun editProfileUser(
        token: String,
        userId: String,
        body: String
    ): Pair<Int, GeneralHeaderMemory<UserMemory>?> {

        val response = runCatching {
            generalRemoteDataSource.editProfileUser(token = token, userId = userId, body = body)
        }
        return if (response.isSuccess){
            Pair(200, response.getOrThrow().toEntityMemory())
        } else if (response.exceptionOrNull() != null) {
            Pair(200, null)
        }else {
            Pair(500, null)
        }
    }

}
