package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.ui.Screen

/**
 * The attestation's route (ComposableSingletonsMainScreen.lambda_4, whose file waits on the other
 * main screens): the making of an attestation's PDF, or of the one that the route's payload asks
 * for (a scanned device engagement); leaving it goes back.
 */
@Composable
fun mainAttestationRoute(builder: Router.ScreenBuilder) {
    Attestation.Screen(
        payload = (builder.route as MainRoutes.Attestation).payload,
        onBack = remember(builder) { { builder.pop() } },
        onClose = remember(builder) { { builder.pop() } },
    )
}
