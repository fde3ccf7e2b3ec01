/*
 * Keeps the adapter that lists several matched users; initAdapter builds it from the list, click
 * listener and optional context, and must run before adapter is read or the access throws.
 */
package com.example.ligup.ligup.viewModels.components.findUser.find.multipleUsersFound

import android.content.Context

import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.ui.components.findUser.find.multipleUsersFound.GeneralMultipleUsersFoundAdapter

class GeneralMultipleUsersFoundViewModel : ViewModel() {
    lateinit var adapter: GeneralMultipleUsersFoundAdapter

    fun initAdapter(list: List<UserMemory>, listener: GeneralMultipleUsersFoundAdapter.OnClickItemListener, context: Context?){
        adapter = GeneralMultipleUsersFoundAdapter(
            list,
            listener,
            context
        )
    }
}
