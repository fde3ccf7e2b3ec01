/*
 * Holds the lateral menu's list adapter and logs the user out; initAdapter must run before adapter
 * is read.
 */
package com.example.ligup.ligup.viewModels.components.lateralMenu

import androidx.lifecycle.ViewModel
import com.example.ligup.ligup.domain.entities.LateralMenuItemMemory
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.ui.components.lateralMenu.GeneralControlLateralMenuAdapter
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin

class GeneralControlLateralMenuViewModel(
    private val generalUseCases: GeneralUseCases
) : ViewModel() {

    /**
     * Reading this before initAdapter throws UninitializedPropertyAccessException, and each later
     * initAdapter call replaces the adapter.
     */
    lateinit var adapter: GeneralControlLateralMenuAdapter

    fun initAdapter(
        items: List<LateralMenuItemMemory>,
        listener: GeneralControlLateralMenuAdapter.OnClickItemListener
    ) {
        adapter = GeneralControlLateralMenuAdapter(items, listener)
    }

    fun deleteUserLogged(): Boolean {
        // Cleared first, so it stays null whatever the use case returns, including false.
        setUserLogin(null)
        return generalUseCases.deleteUserLoggedUseCase()
    }
}
