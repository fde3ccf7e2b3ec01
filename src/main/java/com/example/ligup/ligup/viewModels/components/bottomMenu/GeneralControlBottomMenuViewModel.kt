/*
 * Keeps the bottom menu adapter in a ViewModel, so it outlives configuration changes. initAdapter
 * builds it from the items, click listener and optional context, and must run before adapter is
 * read.
 */
package com.example.ligup.ligup.viewModels.components.bottomMenu

import android.content.Context

import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.BottomMenuItemMemory
import com.example.ligup.ligup.ui.components.bottomMenu.GeneralControlBottomMenuAdapter

class GeneralControlBottomMenuViewModel : ViewModel() {
    /**
     * Reading this before initAdapter throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: GeneralControlBottomMenuAdapter

    fun initAdapter(items: List<BottomMenuItemMemory>, listener: GeneralControlBottomMenuAdapter.OnClickItemListener, context: Context?){
        adapter = GeneralControlBottomMenuAdapter(
            items,
            listener,
            context
        )
    }
}
