/*
 * Holds the adapter for the sections list, and initAdapter must run before anything reads the
 * lateinit adapter.
 */
package com.example.ligup.ligup.viewModels.modules.sections

import android.content.Context

import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.ui.modules.sections.GeneralSectionsAdapter

class SectionsViewModel: ViewModel() {
    lateinit var adapter: GeneralSectionsAdapter

    fun initAdapter(listener: GeneralSectionsAdapter.OnClickItemListener,
                    context: Context?){
        adapter = GeneralSectionsAdapter(mutableListOf(), listener, context)
    }
}
