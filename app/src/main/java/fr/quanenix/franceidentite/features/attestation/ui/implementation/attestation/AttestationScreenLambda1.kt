/*
 * Builds the recipient route, whose screen reports the next destination to push on the router.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.recipient.RecipientScreen

/**
 * Recipient route: the selected destination is pushed on the router.
 */
@Composable
fun Router.ScreenBuilder.RecipientRoute() {
    // The value is cast to Route, so any other type throws ClassCastException. The callback is
    // remembered per builder.
    val onNext = remember(this) { { next: Any? -> push(next as Route) {} } }
    RecipientScreen(null, onNext)
}
