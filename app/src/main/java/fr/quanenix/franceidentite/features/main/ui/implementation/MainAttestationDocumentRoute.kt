package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.ui.DocumentScreen

/**
 * The printed attestation's route (ComposableSingletonsMainScreen.lambda_5, whose file waits on the
 * other main screens): the check of the scanned document; leaving it goes back.
 */
@Composable
fun mainAttestationDocumentRoute(builder: Router.ScreenBuilder) {
    Attestation.DocumentScreen(
        document = (builder.route as MainRoutes.AttestationDocument).document,
        onBack = remember(builder) { { builder.pop() } },
    )
}
