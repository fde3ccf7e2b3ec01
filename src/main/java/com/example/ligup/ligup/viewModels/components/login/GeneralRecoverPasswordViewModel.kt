/*
 * Sends a password recovery request and exposes its outcome through recoverPasswordLiveData, which
 * is handed to GeneralUseCases because the method returns nothing.
 */
package com.example.ligup.ligup.viewModels.components.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import org.json.JSONObject

class GeneralRecoverPasswordViewModel(
    private val generalUseCases: GeneralUseCases
) : ViewModel() {

    val recoverPasswordLiveData =
        MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<String>>>>()

    fun getRecoverPassword(username: String) {
        // The username travels under the key "rut", so u1 becomes {"rut":"u1"}.
        generalUseCases.getRecoverPasswordUseCase(
            recoverPasswordLiveData,
            JSONObject().put("rut", username).toString()
        )

    }
}
