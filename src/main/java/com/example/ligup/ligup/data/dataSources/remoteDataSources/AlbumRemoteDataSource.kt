package com.example.ligup.ligup.data.dataSources.remoteDataSources

import com.example.ligup.ligup.data.connectionServices.AlbumConnectionServices
import com.example.ligup.ligup.data.entities.AlbumEntry
import com.example.ligup.ligup.data.entities.AlbumPhotosEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.SimpleResponseMemoryEntry
import com.example.ligup.ligup.generalUtil.await

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Remote data source class that will manage the connection with the Ligup's backend.
 *
 * @property albumConnectionServices [AlbumConnectionServices]
 */
class AlbumRemoteDataSource(
    private val albumConnectionServices: AlbumConnectionServices
) {
    /**
     * Used both as the content-type header argument in setAlbums and as the media type of the
     * request bodies, so the two always agree.
     */
    private val contentType = "application/json"

    /**
     * Method in charge of requesting Ligup API albums list, optionally restricted to [entityId].
     *
     * @param [worldId] Id of the world to be consulted
     * @param [entityId] Id of the entity to be consulted; when null or empty, all albums of [entityType] are requested
     * @param [filters] [Map] of filters injected to the HTTP request
     * @return [GeneralHeaderEntry] entry including headers and body with a list of [AlbumEntry]
     */
    suspend fun getAlbums(
        worldName: String,
        worldId: String,
        entityType: String,
        entityId: String?,
        filters: Map<String, String>
    ) =
        when {
            // A null or empty entityId selects the overload without an entity id, so an empty
            // string is never sent as a path segment. Both branches use !!, which throws when
            // await() returns null.
            !entityId.isNullOrEmpty() ->
                albumConnectionServices
                    .getAlbums(worldName, worldId, entityType, entityId, filters)
                    .await()!!
            else ->
                albumConnectionServices
                    .getAlbums(worldName, worldId, entityType, filters)
                    .await()!!
        }

    /**
     * Method in charge of sending album data as a JSON [body] to the Ligup API.
     *
     * @return [GeneralHeaderEntry] entry including headers and a [SimpleResponseMemoryEntry] body
     */
    suspend fun setAlbums(
        worldName: String,
        worldId: String,
        entityType: String,
        entityId: String,
        body: String
    ) =
        albumConnectionServices.setAlbums(
            contentType, worldName, worldId, entityType, entityId,
            body.toRequestBody(contentType.toMediaTypeOrNull())
        )
        .await()!!

    /**
     * Method in charge of requesting Ligup API photos list by [albumId].
     *
     * @param [albumId] Id of the photos album to be consulted
     * @param [filters] [Map] of filters injected to the HTTP request
     * @return [GeneralHeaderEntry] entry including headers and body with a list of [AlbumPhotosEntry]
     */
    suspend fun getPhotosAlbum(
        worldName: String,
        worldId: String,
        albumId: String,
        entityType: String,
        filters: Map<String, String>
    ) =
        albumConnectionServices
            .getPhotosAlbum(worldName, worldId, albumId, entityType, filters)
            .await()!!

    /**
     * Method in charge of sending a photo as a JSON [body] to the album [albumId] of the Ligup API.
     *
     * @return [GeneralHeaderEntry] entry including headers and a [SimpleResponseMemoryEntry] body
     */
    suspend fun setPhoto(
        token: String,
        worldName: String,
        worldId: String,
        albumId: String,
        entityType: String,
        entityId: String,
        body: String,
    ) =
        albumConnectionServices.setPhoto(
            token, worldName, worldId, albumId, entityType, entityId,
            body.toRequestBody(contentType.toMediaTypeOrNull())
        )
        .await()!!
}
