/*
 * Holds the adapter for the customer list shown during multi-client login.
 */
package com.example.ligup.ligup.viewModels.components.login.multiClients

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.ligup.ligup.domain.entities.CustomerMemory
import com.example.ligup.ligup.ui.components.login.multiClients.GeneralMultiClientCustomersAdapter

class GeneralMultiClientCustomersViewModel : ViewModel() {

    /**
     * Reading this before initAdapter throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: GeneralMultiClientCustomersAdapter

    fun initAdapter(
        customerMemories: MutableList<CustomerMemory>?,
        listener: GeneralMultiClientCustomersAdapter.OnClickItemListener,
        context: Context?
    ) {
        // The nullable list and context go to the adapter as given, and nothing here checks them
        // for null.
        adapter = GeneralMultiClientCustomersAdapter(customerMemories, listener, context)
    }
}
