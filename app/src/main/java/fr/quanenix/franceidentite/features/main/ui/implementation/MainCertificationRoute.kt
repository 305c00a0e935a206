package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.certification.ui.CertificationScreen

/**
 * The certification's route (ComposableSingletonsMainScreen.lambda_3, whose file waits on the other
 * main screens): a request at a town hall, or its QR code; leaving it goes back.
 */
@Composable
fun mainCertificationRoute(builder: Router.ScreenBuilder) {
    CertificationScreen(
        onBack = remember(builder) { { builder.pop() } },
        onClose = remember(builder) { { builder.pop() } },
    )
}
