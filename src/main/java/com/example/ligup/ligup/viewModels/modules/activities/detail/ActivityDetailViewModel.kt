/*
 * Backs an activity's detail screen with two independent request channels: creating an album tied
 * to an entity, and loading one activity by id. Each request method passes its LiveData to a use
 * case. The screen observes the matching getter, which can be subscribed to before any request is
 * made.
 */
package com.example.ligup.ligup.viewModels.modules.activities.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.AlbumUseCases
import com.example.ligup.ligup.generalUtil.Result

import org.json.JSONObject

class ActivityDetailViewModel(
    private val albumUseCases: AlbumUseCases,
    private val activitiesUseCases: ActivitiesUseCases
):ViewModel() {


    private val setAlbumsLiveData = MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String,List<String>>>>>>()

    fun getSetAlbumsLiveData(): MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String,List<String>>>>>> {
        return setAlbumsLiveData
    }

    /**
     * JSONObject.quote adds the surrounding quotes and escapes characters such as quotes and
     * backslashes, so the name a"b is sent as {"name":"a\"b"}. The other four arguments are
     * forwarded unchanged.
     */
    fun setAlbum(worldName:String, worldId: String, entityType: String, entityId: String, name: String) {

        albumUseCases.setAlbumsUseCase(
            setAlbumsLiveData,
            worldName,
            worldId,
            entityType,
            entityId,
            "{\"name\":" + JSONObject.quote(name) + "}")
    }

    private val activityLiveData = MutableLiveData<Result<GeneralHeaderMemory<ActivityMemory>>>()

    fun getActivityLiveData(): MutableLiveData<Result<GeneralHeaderMemory<ActivityMemory>>>{
        return activityLiveData
    }

    /**
     * The id comes from the caller rather than from shared static memory, and the reply is
     * delivered through activityLiveData.
     */
    fun getActivity(activityId: String){

        activitiesUseCases.getActivityUseCase(
            activityLiveData,
            activityId
        )
    }

}
