/*
 * Holds the adapter for a user's additional data list. initAdapter must run before adapter is
 * read, since reading an unset lateinit property throws.
 */
package com.example.ligup.ligup.viewModels.components.userDetail

import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.UserAdditionalDataMemory
import com.example.ligup.ligup.ui.components.userDetail.GeneralUserAdditionalDataAdapter

class GeneralUserDetailViewModel: ViewModel(){

    lateinit var adapter: GeneralUserAdditionalDataAdapter

    fun initAdapter(data:List<UserAdditionalDataMemory>){
        adapter = GeneralUserAdditionalDataAdapter(data)
    }

}
