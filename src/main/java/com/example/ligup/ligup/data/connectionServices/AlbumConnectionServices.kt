package com.example.ligup.ligup.data.connectionServices

import com.example.ligup.ligup.data.entities.AlbumEntry
import com.example.ligup.ligup.data.entities.AlbumPhotosEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.SimpleResponseMemoryEntry
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints for albums and their photos. Every route sits under a world, for example
 * world_name "activities" and world_id "1", and names the entity type that owns the albums.
 */
interface AlbumConnectionServices {

    /**
     * Albums of one entity. The remote data source calls the overload without entity_id when it
     * has no id, so an empty segment is never sent.
     */
    @GET("/rest/{world_name}/{world_id}/albums/{entity_type}/{entity_id}")
    fun getAlbums(
        @Path("world_name") worldName: String,
        @Path("world_id") worldId: String,
        @Path("entity_type") entityType: String,
        @Path("entity_id") entityId: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<AlbumEntry>>>

    /**
     * All albums of an entity type.
     */
    @GET("/rest/{world_name}/{world_id}/albums/{entity_type}")
    fun getAlbums(
        @Path("world_name") worldName: String,
        @Path("world_id") worldId: String,
        @Path("entity_type") entityType: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<AlbumEntry>>>

    /**
     * Creates an album for the entity; the body carries its name.
     */
    @POST("/rest/{world_name}/{world_id}/albums/{entity_type}/{entity_id}")
    fun setAlbums(
        @Header("Content-Type") json: String,
        @Path("world_name") worldName: String,
        @Path("world_id") worldId: String,
        @Path("entity_type") entityType: String,
        @Path("entity_id") entityId: String,
        @Body body: RequestBody
    ):Call<GeneralHeaderEntry<SimpleResponseMemoryEntry<Map<String, List<String>>>>>

    /**
     * Photos of one album. This route puts album_id straight after entity_type and has no
     * entity_id, while setPhoto's route has both. Retrofit places each value by its Path name, so
     * the parameter order need not follow the path. Path values are percent-encoded here, unlike
     * in VideoConnectionServices, so a value holding a slash stays inside one segment.
     */
    @GET("/rest/{world_name}/{world_id}/albums/{entity_type}/{album_id}/photos")
    fun getPhotosAlbum(
        @Path("world_name") worldName: String,
        @Path("world_id") worldId: String,
        @Path("album_id") albumId: String,
        @Path("entity_type") entityType: String,
        @QueryMap filter: Map<String, String>
    ):Call<GeneralHeaderEntry<List<AlbumPhotosEntry>>>

    /**
     * Adds an uploaded photo (its stored file path is in the body) to the album. It takes the auth
     * token but no Content-Type argument: the body's own media type is sent.
     */
    @POST("/rest/{world_name}/{world_id}/albums/{entity_type}/{entity_id}/{album_id}/photos")
    fun setPhoto(
        @Header("X-Auth-Token") token: String,
        @Path("world_name") worldName: String,
        @Path("world_id") worldId: String,
        @Path("album_id") albumId: String,
        @Path("entity_type") entityType: String,
        @Path("entity_id") entityId: String,
        @Body body: RequestBody
    ):Call<GeneralHeaderEntry<SimpleResponseMemoryEntry<Map<String, List<String>>>>>
}
