/*
 * Runs a suspend action with a fixed identity and location in a coroutine, raising a boolean state
 * while it runs. A cancellation is swallowed. Any other throwable is passed to Error.trigger.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screen

import androidx.compose.runtime.MutableState
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.address.core.Address
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmationLaunchLambda(
    private val scope: CoroutineScope,
    private val function: suspend (identity: Address.Identity?, location: Address.Location?) -> Unit,
    private val identity: Address.Identity?,
    private val location: Address.Location?,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The java.util.concurrent CancellationException is the type that coroutine
            // cancellation throws, so this catch covers a cancelled scope.
            try {
                state.value = true
                function(identity, location)
                // The flag is reset only after a normal return. If the action is cancelled or
                // throws, the flag stays true.
                state.value = false
            } catch (e: CancellationException) {
                // Cancellation is not reported
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }
}
