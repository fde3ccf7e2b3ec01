/*
 * Looks users up by rut or by name, and can log the current user out. Each lookup wraps its term
 * in a one-key JSON string and sends it with the shared logged-in user's token; results land in
 * the matching LiveData.
 */
package com.example.ligup.ligup.viewModels.components.findUser.find

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.util.staticVariables.userLogin

import org.json.JSONObject

class GeneralFindUserViewModel(private val generalUseCases: GeneralUseCases) : ViewModel() {
    val userByRutLiveData = MutableLiveData<Result<GeneralHeaderMemory<UserMemory>>>()
    val userByNameLiveData = MutableLiveData<Result<GeneralHeaderMemory<List<UserMemory>>>>()

    fun getUserByRut(rut: String){
        // For rut "123" the body is {"rut":"123"}. With no logged-in user or no token, an empty
        // string goes as the token.
        generalUseCases.getUserByRutUseCase(userByRutLiveData, userLogin?.api_token?:"", JSONObject().put("rut", rut).toString())
    }

    fun getUserByName(name: String){
        generalUseCases.getUserByNameUseCase(userByNameLiveData, userLogin?.api_token?:"", JSONObject().put("search", name).toString())
    }

    /**
     * Clears the shared userLogin before the use case runs, so later lookups send an empty token
     * whatever Boolean comes back.
     */
    fun deleteUserLogged(): Boolean{
        userLogin = null
        val res = generalUseCases.deleteUserLoggedUseCase()
        return res
    }
}
