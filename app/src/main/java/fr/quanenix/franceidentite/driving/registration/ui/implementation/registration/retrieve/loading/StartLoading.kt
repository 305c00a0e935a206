/*
 * Launches loadSafely on the view model scope with the given callback.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading

import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration

import kotlinx.coroutines.launch

fun DrivingRegistrationLoadingViewModel.startLoading(
    registration: (result: DrivingRegistration.Exception) -> Unit
) {
    // Cancels any earlier load first so repeated calls don't leave two running.
    currentJob?.cancel()
    currentJob = viewModelScope.launch {
        loadSafely(registration)
    }
}
