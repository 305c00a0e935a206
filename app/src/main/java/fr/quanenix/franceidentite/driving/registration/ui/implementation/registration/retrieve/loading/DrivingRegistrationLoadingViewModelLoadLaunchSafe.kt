/*
 * Runs the given registration action, sends its DrivingRegistration.Exception to onError, drops
 * cancellation silently and passes any other throwable to Error.trigger.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import java.util.concurrent.CancellationException

internal suspend fun DrivingRegistrationLoadingViewModel.loadLaunchSafe(registration: suspend () -> Unit) {
    try {
        try {
            registration()
        } catch (e: DrivingRegistration.Exception) {
            // The emit sits inside the outer try, so cancellation or a failure while emitting
            // reaches the same outer handlers.
            onError.emit(e)
        }
    } catch (e: CancellationException) {
        // Cancellation is ignored
    } catch (throwable: Throwable) {
        Error.trigger(throwable)
    }
}
