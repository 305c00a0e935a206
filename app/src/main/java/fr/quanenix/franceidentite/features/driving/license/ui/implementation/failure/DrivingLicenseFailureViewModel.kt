/*
 * Finds the first Rir.Exception in Error.current through findCause, once, when the view model is
 * built; it stays null if none is found.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.failure

import androidx.lifecycle.ViewModel

import com.google.crypto.tink.subtle.Hex

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.error.findCause
import fr.quanenix.franceidentite.features.driving.license.core.Rir

class DrivingLicenseFailureViewModel : ViewModel() {
    val exception: Rir.Exception? =
        Error.current.findCause { it is Rir.Exception } as? Rir.Exception
}
