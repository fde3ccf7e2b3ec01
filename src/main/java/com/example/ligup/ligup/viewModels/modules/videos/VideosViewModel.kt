/*
 * Loads public videos for one entity through the video use case into videoLiveData, one page at a
 * time, and gives each returned page to the adapter. page is a public var, so the caller advances
 * it before getVideos, and updateVideos reads its current value.
 */
package com.example.ligup.ligup.viewModels.modules.videos

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.VideoMemory
import com.example.ligup.ligup.domain.useCases.VideoUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.videos.GeneralVideosAdapter

class VideosViewModel(private val videoUseCases: VideoUseCases,
                      var page: Int): ViewModel() {
    lateinit var adapter: GeneralVideosAdapter
    val videoLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<VideoMemory>>>>()

    fun getVideos(entityType: String, entityId: String){
        videoUseCases.getVideoUseCase(
            videoLiveData, entityType, entityId,
            mapOf("page" to page.toString(), "filters%5B%5D" to "public,=,1")
        )
    }

    fun initAdapter(listener: GeneralVideosAdapter.OnClickItemListener,
                    context: Context?){
        adapter = GeneralVideosAdapter(ArrayList(), listener, context)
    }

    fun updateVideos(result: GeneralHeaderMemory<List<VideoMemory>>){
        // the first page replaces the list, later pages are appended
        if(page == 1)
            adapter.setData(result)
        else adapter.addData(result)
    }

    /**
     * Lets callers check before they touch adapter, because reading it before initAdapter throws.
     */
    fun isAdapterInitialized(): Boolean {
        return this::adapter.isInitialized
    }
}
