package fr.quanenix.franceidentite.features.terms.ui.implementation.verifier

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.ui.DocumentScreen
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.beam.verifier.ui.Component
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.scan.ui.implementation.ScanScreen

/**
 * The terms' verifier step (Routes.Verifier, while the verifier is open; the compiled form's
 * ModifierLambda0 else-branch): its own router over AppVerifierRoutes, starting at the verifier's
 * screen, whose scan menu opens the scan in the verifier's mode and whose enrollment button runs
 * [onDetail] (the terms' detail).
 */
@Composable
fun VerifierScreen(onDetail: () -> Unit) {
    Router(initialRoute = AppVerifierRoutes.Verifier) {
        screen(AppVerifierRoutes.Verifier::class.java) {
            Screen(
                title = null as Label?,
                topBar = null,
                bottomBar = { Button(Labels.VerifierEnrollmentButton, expanded = true, onClick = onDetail) },
            ) {
                Verifier.Component(onScan = { push(AppVerifierRoutes.Scan()) })
            }
        }
        screen(AppVerifierRoutes.Scan::class.java, lambda1)
        screen(AppVerifierRoutes.Attestation::class.java, lambda2)
    }
}

/**
 * Casts route to Scan; this builder must only be registered for AppVerifierRoutes.Scan, or the
 * cast throws. A printed attestation opens its check (IdentityScreenRouteLambda id 27); any other
 * code goes back to the verifier's screen.
 */
internal val lambda1: @Composable ScreenBuilder.() -> Unit = {
    ScanScreen((route as AppVerifierRoutes.Scan).mode, onResult = { result: Scan.Decode ->
        if (result is Attestation.Decode) push(AppVerifierRoutes.Attestation(result.document)) else pop()
    })
}

/**
 * Casts route to Attestation and passes its document on; registering it for another route throws
 * at the cast.
 */
internal val lambda2: @Composable ScreenBuilder.() -> Unit = {
    Attestation.DocumentScreen((route as AppVerifierRoutes.Attestation).document) { pop() }
}
