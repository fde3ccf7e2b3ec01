/*
 * Fetches the customers tied to a username for multi-client login and exposes them through
 * customerLiveData, which the use case is given because the method returns nothing.
 */
package com.example.ligup.ligup.viewModels.components.login.multiClients

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ligup.ligup.domain.entities.CustomerMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.CustomerUseCases
import com.example.ligup.ligup.generalUtil.Result

class GeneralMultiClientLoginUsernameViewModel(
    private val customerUseCases: CustomerUseCases
) : ViewModel() {

    val customerLiveData =
        MutableLiveData<Result<GeneralHeaderMemory<List<CustomerMemory>>>>()

    fun getCustomers(username: String) {
        // Unlike the login calls, the username goes as a one-entry map, not as a JSON string.
        customerUseCases.getUserCustomersUseCase(customerLiveData, mapOf("username" to username))
    }
}
