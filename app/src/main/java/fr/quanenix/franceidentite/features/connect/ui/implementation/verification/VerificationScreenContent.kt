package fr.quanenix.franceidentite.features.connect.ui.implementation.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.connect.core.Connect

@Composable
fun VerifyIdentityScreenContent(
    screenBuilder: Router.ScreenBuilder,
    attributes: Connect.Data.Attributes,
    onFinish: () -> Unit
) {
    // Both callbacks are remembered per screenBuilder, so VerifyIdentityScreen sees stable lambdas
    // and a new builder never receives a stale one.
    val onCloseButtonClicked = remember(screenBuilder) { { screenBuilder.closeScreen() } }
    val goToNextScreen = remember(screenBuilder) { { screenBuilder.goToNextScreen() } }
    VerifyIdentityScreen(
        attributes.service,
        onCloseButtonClicked,
        goToNextScreen,
        onFinish
    )
}

@Composable
fun CertificationScreenContent(
    screenBuilder: Router.ScreenBuilder,
    attributes: Connect.Data.Attributes,
    onFinish: () -> Unit
) {
    val goToNextScreen = remember(screenBuilder) { { screenBuilder.goToNextScreen() } }
    // The first argument is always null here, and this screen gets no close callback, unlike
    // VerifyIdentityScreen.
    CertificationScreen(
        null,
        attributes.service,
        goToNextScreen,
        onFinish
    )
}
