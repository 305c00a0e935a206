/*
 * Cancels the certification and reports success by emitting on a shared flow. Cancellation of the
 * calling coroutine is swallowed. Any other failure, including a failed cast, goes to
 * Error.trigger.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.cancel

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.certification.core.implementation.DefaultCertification

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableSharedFlow

class CancelNotificationViewModel(
    val certification: Certification
) : ViewModel() {
    val onCancel = MutableSharedFlow<Unit>()

    suspend fun cancel() {
        try {
            (certification as DefaultCertification).cancel()
            // This emit runs only after cancel returns. With no replay, later collectors never see
            // it.
            onCancel.emit(Unit)
        } catch (e: CancellationException) {
            // Cancellation is silently ignored
        } catch (e: Throwable) {
            Error.trigger(e)
        }
    }
}
