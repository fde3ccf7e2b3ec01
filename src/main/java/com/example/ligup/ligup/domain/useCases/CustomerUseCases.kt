/*
 * Fetches customer lists from CustomerRepository on Dispatchers.IO and reports them through a
 * MutableLiveData that the caller passes in, posting loading first and a completion afterwards.
 * The two methods differ only in which repository query they run, and both pass the filters map
 * through unchanged.
 */
package com.example.ligup.ligup.domain.useCases

import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.domain.entities.CustomerMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.repositories.CustomerRepository
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.postCompleteResult
import com.example.ligup.ligup.generalUtil.postLoadingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomerUseCases(
    val repository: CustomerRepository
) {

    fun getCustomerUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<CustomerMemory>>>>,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val data = repository.getCustomers(filters)
            // A 200 status posts the customer list and a 500 posts a completion with no data. Any
            // other status posts nothing more, so the loading result stays as the last posted
            // value.
            when (data.first) {
                200 -> postCompleteResult(liveData, data.second)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    fun getUserCustomersUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<CustomerMemory>>>>,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            // The flow matches getCustomerUseCase, but the query goes through getUserCustomers
            // instead.
            val data = repository.getUserCustomers(filters)
            when (data.first) {
                200 -> postCompleteResult(liveData, data.second)
                500 -> postCompleteResult(liveData)
            }
        }
    }

}
