/*
 * Hands a registration exception straight to the caller's error callback, with no other handling.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading

import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration

internal suspend fun reportLoadingError(
    e: DrivingRegistration.Exception,
    onError: (DrivingRegistration.Exception) -> Unit
) {
    onError(e)
}
