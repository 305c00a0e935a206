package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading

import fr.quanenix.franceidentite.core.error.Error
import kotlinx.coroutines.cancelAndJoin
import java.util.concurrent.CancellationException

/**
 * Cancels the tracked job and waits for it to finish, so no old load can still be running when a
 * new one starts.
 */
internal suspend fun DrivingRegistrationLoadingViewModel.cancelCurrentJobLaunchSafe() {
    try {
        currentJob?.cancelAndJoin()
        currentJob = null
    } catch (e: CancellationException) {
        // Cancellation is not reported, but the reference is dropped and cancellation propagates
        currentJob = null
        throw e
    } catch (throwable: Throwable) {
        // Any other failure is reported rather than rethrown, so the caller keeps running.
        Error.trigger(throwable)
    }
}
