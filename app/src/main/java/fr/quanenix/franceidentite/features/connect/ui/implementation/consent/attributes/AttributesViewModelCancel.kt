/*
 * Cancels consent by calling complete(false) on the connection in the view model's scope and
 * emitting the result on onCancel.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes

import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.trigger
import fr.quanenix.franceidentite.features.connect.core.implementation.DefaultConnect
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

internal fun AttributesViewModel.cancel() {
  viewModelScope.launch {
    try {
      // The cast throws if connect is not a DefaultConnect, and that error reaches the general
      // catch below.
      onCancel.emit((connect as DefaultConnect).complete(false))
    } catch (c: CancellationException) {
      // Cancellation is silently ignored
    } catch (t: Throwable) {
      t.trigger()
    }
  }
}
