/*
 * Turns certification and e-mail state into simple observable values for the home screen.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import fr.quanenix.franceidentite.core.live.Default
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.email.core.Email

/**
 * Exposes whether the account is certified, and briefly flags an e-mail confirmation
 * each time the e-mail flow succeeds.
 */
class AccountHomeViewModel(
    certification: Certification,
    val email: Email,
) : ViewModel() {

    /**
     * True only for Level.High, and false for every other level.
     */
    val accountCertification = certification.level.map { certification ->
        certification == Certification.Level.High
    }

    val showEmailConfirmed = Default(false)

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            email.onSuccess.collect {
                showEmailConfirmed.value = true
                // Collect handles emissions one at a time, so a success arriving during this 2000
                // ms wait is processed after the reset.
                delay(2000)
                showEmailConfirmed.value = false
            }
        }
    }
}
