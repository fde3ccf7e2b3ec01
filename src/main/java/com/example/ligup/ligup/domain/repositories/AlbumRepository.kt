/*
 * Wraps the album remote source with a read-through cache for album lists and album photos, and
 * sends album and photo writes straight to the remote side. Reads store each successful response
 * under a key made from every request argument. When the remote call throws, reads return the
 * cached copy instead, while writes never touch the cache. Every method returns a status code with
 * the mapped entity.
 */
package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.AlbumLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.AlbumRemoteDataSource
import com.example.ligup.ligup.domain.entities.AlbumMemory
import com.example.ligup.ligup.domain.entities.AlbumPhotosMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory

class AlbumRepository (private val albumRemoteDataSource: AlbumRemoteDataSource,
                          private val  albumLocalDataSource: AlbumLocalDataSource
)
{

    suspend fun getAlbums(worldName:String,worldId:String,entityType:String,entityId:String?,filters : Map<String,String>) : Pair<Int, GeneralHeaderMemory<List<AlbumMemory>>?>
    {
        // A null entityId is written as "null". For example, worldName "w", worldId "1",
        // entityType "team" and empty filters give "Albums:w:1:team:null:{}".
        val cacheKey = "Albums:$worldName:$worldId:$entityType:$entityId:$filters"

        // The cache write in onSuccess runs outside runCatching, so an exception from it reaches
        // the caller rather than switching to the cached copy.
        return runCatching {
            albumRemoteDataSource.getAlbums(worldName,worldId,entityType,entityId,filters)
        }.fold(
            onSuccess = { response ->
                albumLocalDataSource.setAlbums(cacheKey,response)
                Pair(200,response.toEntityMemory())
            },
            onFailure = { error ->
                if (error != null) {
                    // The status stays 200 on fallback, and the entity is null when nothing was
                    // cached under this exact key. Callers must therefore check the second
                    // element, not only the code.
                    val cachedData = albumLocalDataSource.getAlbums(cacheKey)
                    Pair(200, cachedData?.toEntityMemory())
                } else {
                    Pair(
                        500,
                        null
                    )
                }
            }
        )
    }

    /**
     * Passes the body string to the remote source unchanged and caches nothing. Any thrown error
     * maps to 500 with a null entity.
     */
    suspend fun setAlbums(worldName:String,worldId:String,entityType:String,entityId:String,body : String)
    :Pair<Int , GeneralHeaderMemory<SimpleResponseMemory<Map<String,List<String>>>>?>
    {

        return runCatching {
            albumRemoteDataSource.setAlbums(worldName,worldId,entityType,entityId,body)
        }.fold(
            onSuccess = { response ->
                Pair(200,response.toEntityMemory())
            },
            onFailure = { error ->
                if (error != null) {
                    Pair(500,null)
                } else {
                    Pair(
                        500,
                        null
                    )
                }
            }
        )
    }

    suspend fun getPhotosAlbum(worldName:String,worldId:String,albumId:String,entityType:String,filters:Map<String,String>) : Pair<Int, GeneralHeaderMemory<List<AlbumPhotosMemory>>?>
    {
        // The prefix keeps this cache apart from the Albums one. Note that entityType comes before
        // albumId here, while the remote call takes albumId first.
        val cacheKey = "PhotosAlbum:$worldName:$worldId:$entityType:$albumId:$filters"

        return runCatching {
            albumRemoteDataSource.getPhotosAlbum(worldName,worldId,albumId,entityType,filters)
        }.fold(
            onSuccess = { response ->
                albumLocalDataSource.setPhotosAlbum(cacheKey,response)
                Pair(200,response.toEntityMemory())
            },
            onFailure = { error ->
                if (error != null) {
                    val cachedData = albumLocalDataSource.getPhotosAlbum(cacheKey)
                    Pair(200, cachedData?.toEntityMemory())
                } else {
                    Pair(
                        500,
                        null
                    )
                }
            }
        )
    }

    /**
     * This follows the same contract as setAlbums: token and body go straight to the remote
     * source, success maps to 200, and any failure maps to 500 with a null entity.
     */
    suspend fun setPhoto(token:String,worldName:String,worldId: String,albumId:String,entityType:String,entityId:String,body:String)
            : Pair<Int , GeneralHeaderMemory<SimpleResponseMemory<Map<String,List<String>>>>?>
    {
        return runCatching {
            albumRemoteDataSource.setPhoto(token,worldName,worldId,albumId,entityType,entityId,body)
        }.fold(
            onSuccess = { response ->
                Pair(200,response.toEntityMemory())
            },
            onFailure = { error ->
                if (error != null) {
                    Pair(500,null)
                } else {
                    Pair(
                        500,
                        null
                    )
                }
            }
        )
    }
}
