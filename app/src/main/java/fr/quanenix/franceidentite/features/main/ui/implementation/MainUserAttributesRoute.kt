package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.ShareAttributesScreen

/**
 * The share of the identity's attributes (ComposableSingletonsMainScreen.lambda_19, with its
 * callbacks HistoryScreenLambda 13 and 14): the identity's data, or an attestation, each pushed as
 * its main route.
 */
@Composable
fun mainUserAttributesRoute(builder: Router.ScreenBuilder) {
    ShareAttributesScreen(
        onUserInfo = remember(builder) { { builder.push(MainRoutes.UserInfo) } },
        onAttestation = remember(builder) { { builder.push(MainRoutes.Attestation()) } },
    )
}
