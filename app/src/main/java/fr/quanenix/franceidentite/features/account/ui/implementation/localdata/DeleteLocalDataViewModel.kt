/*
 * Lets the screen disconnect the account without blocking the UI thread.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.localdata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.features.account.core.Account

import kotlinx.coroutines.launch

class DeleteLocalDataViewModel(private val account: Account) : ViewModel() {
    fun logout() {
        // The launch is tied to viewModelScope, so clearing the ViewModel cancels a disconnect
        // that is still running.
        viewModelScope.launch { account.disconnect() }
    }
}
