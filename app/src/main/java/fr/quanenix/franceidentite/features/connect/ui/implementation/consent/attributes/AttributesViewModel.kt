/*
 * Holds the connection dependency and a shared flow on which cancellation results are emitted to
 * observers.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.connect.core.Connect
import kotlinx.coroutines.flow.MutableSharedFlow

internal class AttributesViewModel(val connect: Connect) : ViewModel() {
  val onCancel = MutableSharedFlow<Connect.Data.Output?>()
}
