/*
 * Exposes a certification's level, plus true/false flags derived from its diagnostic and request
 * values.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.notification

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.features.certification.core.Certification

internal class NotificationViewModel(
    val certification: Certification,
) : ViewModel() {
    val level = certification.level
    /**
     * Maps to true whenever a diagnostic warning is present, and to false when it is null.
     */
    val hasDiagnosticWarnings = certification.diagnostic.map { warning ->
        warning != null
    }
    /**
     * Pending means a request exists, so a null request maps to false.
     */
    val isPending = certification
        .request
        .map { request -> request != null }
}
