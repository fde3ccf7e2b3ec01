/*
 * Runs album and photo operations of AlbumRepository off the calling thread and reports each one
 * through a MutableLiveData that the caller passes in. Every method follows the same path: it
 * launches a coroutine on Dispatchers.IO, posts a loading result, calls one repository method that
 * returns a status-and-payload pair, then posts a completion chosen by that status. The class
 * keeps no state besides the repository. Callers read the outcome from the LiveData they supplied,
 * since no method returns a value.
 */
package com.example.ligup.ligup.domain.useCases

import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.domain.entities.AlbumMemory
import com.example.ligup.ligup.domain.entities.AlbumPhotosMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.domain.repositories.AlbumRepository
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.postCompleteResult
import com.example.ligup.ligup.generalUtil.postLoadingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlbumUseCases(
    val repository: AlbumRepository
) {
    fun getAlbumUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<AlbumMemory>>>>,
        worldName: String,
        worldId: String,
        entityType: String,
        entityId: String?,
        filters: Map<String, String>
    ) {
        // Each call builds a new scope and returns at once without waiting. Nothing here keeps or
        // cancels the job, so the repository call runs to its end even after the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val data = repository.getAlbums(worldName, worldId, entityType, entityId, filters)
            // The repository answers with a pair of HTTP status and payload; every status posts
            // again, so the loading result never stays as the last value.
            when (data.first) {
                200 -> {
                    postCompleteResult(liveData, data.second)
                }
                // On 500 or any other status the completion is posted without the payload,
                // signalling an end of loading with no data.
                else -> {
                    postCompleteResult(liveData)
                }
            }
        }
    }

    fun setAlbumsUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>>>,
        worldName: String,
        worldId: String,
        entityType: String,
        entityId: String,
        body: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val data =
                repository.setAlbums(worldName, worldId, entityType, entityId, body)
            // Only 200 and 500 are matched here. With any other status, for example 404, no
            // completion is posted and the loading result stays as the last value.
            when (data.first) {
                200 -> {
                    postCompleteResult(liveData, data.second)
                }
                500 -> {
                    postCompleteResult(liveData)
                }
            }
        }
    }

    fun getPhotosAlbumUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<AlbumPhotosMemory>>>>,
        worldName: String,
        worldId: String,
        albumId: String,
        entityType: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val data =
                repository.getPhotosAlbum(worldName, worldId, albumId, entityType, filters)
            // This uses the same two-status dispatch as setAlbumsUseCase. A 200 forwards the photo
            // list, a 500 posts a completion without data, and any other status posts nothing
            // after loading.
            when (data.first) {
                200 -> {
                    postCompleteResult(liveData, data.second)
                }
                500 -> {
                    postCompleteResult(liveData)
                }
            }
        }
    }

    fun setPhotoUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>>>,
        token: String,
        worldName: String,
        worldId: String,
        albumId: String,
        entityType: String,
        entityId: String,
        body: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            // Unlike the other album calls, this one passes a token as the first argument, ahead
            // of the world and album identifiers.
            val data = repository.setPhoto(
                token,
                worldName,
                worldId,
                albumId,
                entityType,
                entityId,
                body
            )
            when (data.first) {
                200 -> {
                    postCompleteResult(liveData, data.second)
                }
                500 -> {
                    postCompleteResult(liveData)
                }
            }
        }
    }
}
