package fr.quanenix.franceidentite.features.address.ui.implementation.confirmation

import androidx.compose.runtime.MutableState

import fr.quanenix.franceidentite.core.error.trigger
import fr.quanenix.franceidentite.features.address.core.Address

import java.util.concurrent.CancellationException

/**
 * Runs the continue action for one identity and location. Failures are kept out of the calling
 * coroutine.
 */
internal class ConfirmationLaunchSafe(
  private val onContinue: suspend (Address.Identity, Address.Location) -> Unit,
  private val identity: Address.Identity,
  private val location: Address.Location,
  private val isLoading: MutableState<Boolean>,
) {
  /**
   * Never throws. Cancellation is swallowed silently and any other failure goes to trigger.
   */
  suspend fun run() {
        try {
            isLoading.value = true
            onContinue(identity, location)
            isLoading.value = false
        } catch (e: CancellationException) {
            // Cancellation ends the work without reporting an error
        } catch (e: Throwable) {
            // The loading ends and the failure is reported through shared error handling.
            isLoading.value = false
            e.trigger()
        }
    }
}
