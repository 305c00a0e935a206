/*
 * Shows the bottom diagnostic notification once a certification diagnostic exists and either a
 * warning is forced or the diagnostic still has to be read.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.diagnostic

import androidx.compose.runtime.State

import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.features.certification.core.Certification

internal suspend fun diagnosticNotificationEffect(
    forceWarning: Boolean,
    controller: BottomNotificationController,
    diagnostic: State<Certification.Diagnostic?>,
    hasToRead: State<Boolean>
) {
    val diagnosticValue = diagnostic.value
    // Without a diagnostic, nothing is shown, even when forceWarning is true.
    if (diagnosticValue != null && (forceWarning || hasToRead.value)) {
        controller.show()
    }
}
