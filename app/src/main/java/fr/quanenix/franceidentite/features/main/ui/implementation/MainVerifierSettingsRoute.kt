package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.beam.verifier.ui.Settings

/**
 * The verifier's settings route (ComposableSingletonsMainScreen.lambda_10, whose file waits on the
 * other main screens): the verifier's settings screen.
 */
@Composable
fun mainVerifierSettingsRoute() {
    Verifier.Settings()
}
