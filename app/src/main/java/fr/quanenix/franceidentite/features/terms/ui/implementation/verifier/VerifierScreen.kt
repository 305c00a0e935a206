package fr.quanenix.franceidentite.features.terms.ui.implementation.verifier

import androidx.compose.runtime.Composable
import com.google.crypto.tink.subtle.Hex
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.scan.ui.CharsKt

/**
 * Casts route to Scan; this builder must only be registered for AppVerifierRoutes.Scan, or the
 * cast throws. The scan result is ignored here.
 */
internal val lambda1: @Composable ScreenBuilder.() -> Unit = {
    CharsKt.Screen((route as AppVerifierRoutes.Scan).mode){ result -> }
}

/**
 * Casts route to Attestation and passes its document on; registering it for another route throws
 * at the cast.
 */
internal val lambda2: @Composable ScreenBuilder.() -> Unit = {
    Hex.DocumentScreen(Attestation, (route as AppVerifierRoutes.Attestation).document){ }
}
