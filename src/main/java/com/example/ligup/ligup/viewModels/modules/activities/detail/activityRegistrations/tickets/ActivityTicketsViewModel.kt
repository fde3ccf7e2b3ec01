/*
 * Holds the adapter for a list of activity tickets supplied by the caller. initAdapter must run
 * before updateTicket, because adapter is lateinit.
 */
package com.example.ligup.ligup.viewModels.modules.activities.detail.activityRegistrations.tickets

import android.content.Context

import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ActivityTicketMemory
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.activityRegistrations.tickets.ActivityTicketsAdapter

class ActivityTicketsViewModel: ViewModel() {

    lateinit var adapter: ActivityTicketsAdapter

    fun initAdapter(list: List<ActivityTicketMemory>?, listener: ActivityTicketsAdapter.OnClickItemListener, context: Context?){
        // A null list passes the cast as null. A non-null list must be a MutableList at runtime.
        adapter = ActivityTicketsAdapter(list as MutableList<ActivityTicketMemory>?, listener, context)
    }

    fun updateTicket(result: List<ActivityTicketMemory>?) {
        adapter.setData(result)
    }



}
