/*
 * Fetches albums for a world and entity and shows them through an adapter built with a cell type.
 * initAdapter must run before updateAlbums, and page must not change between getAlbums and the
 * matching update.
 */
package com.example.ligup.ligup.viewModels.modules.album

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.AlbumMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.AlbumUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.albums.GeneralAlbumsAdapter

class AlbumsViewModel(private val albumUseCases: AlbumUseCases, var page: Int) : ViewModel() {
    lateinit var adapter: GeneralAlbumsAdapter
    val albumLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<AlbumMemory>>>>()

    fun getAlbums(worldName: String, worldId: String, entityType: String, entityId: String?) {
        // entityId may be null and is passed on as is; the page goes into the query map as a
        // string, so page 2 sends {"page": "2"}.
        albumUseCases.getAlbumUseCase(albumLiveData, worldName, worldId, entityType, entityId, mapOf("page" to page.toString()))
    }

    fun initAdapter(activity: GeneralAlbumsAdapter.OnClickItemListener, cellType: String) {
        adapter = GeneralAlbumsAdapter(ArrayList(), activity, cellType)
    }

    fun updateAlbums(result: GeneralHeaderMemory<List<AlbumMemory>>) {
        if (page == 1) adapter.setData(result)
        else adapter.addData(result)
    }
}
