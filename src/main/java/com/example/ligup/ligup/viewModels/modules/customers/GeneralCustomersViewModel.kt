/*
 * Loads customers one page at a time into customerLiveData and moves each delivered result into a
 * list adapter. The mutable page field decides which page is requested. It also decides, in
 * updateCustomers, whether the list is replaced or extended. So set page before calling
 * getCustomers, and keep it unchanged until that result has been applied.
 */
package com.example.ligup.ligup.viewModels.modules.customers

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.CustomerMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.CustomerUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.customers.GeneralCustomersAdapter

class GeneralCustomersViewModel(private val customerUseCases: CustomerUseCases, var page: Int): ViewModel() {

    val customerLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<CustomerMemory>>>>()
    lateinit var adapter: GeneralCustomersAdapter

    fun getCustomers() {
        customerUseCases.getCustomerUseCase(customerLiveData, mapOf("page" to page.toString()))
    }

    fun initAdapter(listener: GeneralCustomersAdapter.OnClickItemListener, context: Context?) {
        adapter = GeneralCustomersAdapter(arrayListOf(), listener, context)
    }

    fun updateCustomers(result: GeneralHeaderMemory<List<CustomerMemory>>) {
        // For example, page 1 resets the list to the first result. After setting page to 2 and
        // fetching again, the second result is appended after the first.
        if(page == 1) {
            adapter.setData(result)
        } else {
            adapter.addData(result)
        }
    }

}
