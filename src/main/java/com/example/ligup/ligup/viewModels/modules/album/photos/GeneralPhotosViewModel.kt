/*
 * Loads an album's photos page by page into an adapter and uploads a photo reference to an album.
 * The two actions publish through separate LiveData objects, and only loading reads page;
 * updateAlbumPhotos replaces the list on page 1 and appends otherwise, so initAdapter must come
 * first.
 */
package com.example.ligup.ligup.viewModels.modules.album.photos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.AlbumPhotosMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.domain.useCases.AlbumUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.albums.photos.GeneralPhotosAdapter
import com.example.ligup.ligup.ui.util.staticVariables.userLogin

class GeneralPhotosViewModel(private val albumUseCases: AlbumUseCases, var page: Int) : ViewModel() {
    lateinit var adapter: GeneralPhotosAdapter
    val albumPhotosLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<AlbumPhotosMemory>>>>()
    val setPhotosLiveData = MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>>>()

    fun getAlbumPhotos(worldName: String, worldId: String, albumId: String, entityType: String) {
        albumUseCases.getPhotosAlbumUseCase(albumPhotosLiveData, worldName, worldId, albumId, entityType, mapOf("page" to page.toString()))
    }

    fun setAlbumPhoto(worldName: String, worldId: String, albumId: String, entityType: String, entityId: String, urlPath: String){
        // The token comes from the global userLogin and falls back to an empty string when there
        // is no user or no token.
        val api_token = userLogin?.api_token ?: ""
        // The body is JSON built by string interpolation: urlPath a/b.jpg yields
        // {"file":"a/b.jpg"}.
        albumUseCases.setPhotoUseCase(setPhotosLiveData, api_token, worldName, worldId, albumId, entityType, entityId, "{\"file\":\"$urlPath\"}")
    }

    fun initAdapter(activity: GeneralPhotosAdapter.OnClickItemListener) {
        adapter = GeneralPhotosAdapter(ArrayList(), activity)
    }

    fun updateAlbumPhotos(result: GeneralHeaderMemory<List<AlbumPhotosMemory>>) {
        if (page == 1) adapter.setData(result)
        else adapter.addData(result)
    }
}
