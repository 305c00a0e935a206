/*
 * Holds the account and certification features for the core screens, and reads enrollment once
 * from user at construction.
 */
package fr.quanenix.franceidentite.screens.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.features.account.core.Account
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.user.core.User
import kotlinx.coroutines.launch

class CoreViewModel(val account: Account, val certification: Certification, user: User) :
    ViewModel() {
    val isUserEnrolled = user.isEnrolled()

    fun refreshAccount() {
        // Runs in viewModelScope, so the refresh is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            account.refreshStatus()
        }
    }
}
