/*
 * Loads one page of messages for the activity held in the shared activityMemory and shows them
 * through an AdapterActivityMessages. initAdapter must run before updateMessages, because adapter
 * is lateinit and has no value until then. The same page value sets the request's page filter in
 * getMessages and decides in updateMessages whether the list is replaced or extended.
 */
package com.example.ligup.ligup.viewModels.modules.activities.detail.messages

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MessageMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.messages.AdapterActivityMessages
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory

class ActivityMessagesViewModel(
    private val activitiesUseCases: ActivitiesUseCases,
    var page: Int
) : ViewModel() {


    val messagesLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<MessageMemory>>>>()
    lateinit var adapter: AdapterActivityMessages

    fun getMessages() {
        // The entity JSON is built by string interpolation; with no activityMemory, entity_id is
        // an empty string. Sorting on created_at descending makes page 1 hold the newest messages.
        activitiesUseCases.getActivityMessagesUseCase(
            messagesLiveData,
            "{\"entity_type\": \"Activity\",\"entity_id\": \"${activityMemory?.id.orEmpty()}\"}",


            filters = mapOf(
                "page" to page.toString(),
                "sort[]" to "created_at,desc"
            )
        )


    }

    fun initAdapter(listener: AdapterActivityMessages.OnClickItemListener, context: Context?) {
        adapter = AdapterActivityMessages(mutableListOf(), listener,context)
    }

    // The first page replaces the list, later pages are appended
    fun updateMessages(result: GeneralHeaderMemory<List<MessageMemory>>) {
        // Only a page of exactly 1 resets the list; 0 or any other value appends.
        if (page == 1) {
            adapter.setData(result)
        } else {
            adapter.addData(result)
        }
    }
}
