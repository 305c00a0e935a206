package fr.quanenix.franceidentite.features.connect.ui.implementation.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.implementation.verification.certification.CertificationScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.verification.identity.VerifyIdentityScreen

@Composable
fun VerifyIdentityScreenContent(
    screenBuilder: Router.ScreenBuilder,
    attributes: Connect.Data.Attributes,
    onFinish: () -> Unit
) {
    // Both callbacks are remembered per screenBuilder, so VerifyIdentityScreen sees stable lambdas
    // and a new builder never receives a stale one.
    // FranceConnect's reset and the certification (ConnectScreenLambda0 ids 5 and 4).
    val onFranceConnect = remember(screenBuilder) { { screenBuilder.push(Routes.FranceConnect) } }
    val onCertification = remember(screenBuilder) { { screenBuilder.push(Routes.AskCertification) } }
    VerifyIdentityScreen(
        attributes.service,
        onFranceConnect,
        onCertification,
        onFinish
    )
}

@Composable
fun CertificationScreenContent(
    screenBuilder: Router.ScreenBuilder,
    attributes: Connect.Data.Attributes,
    onFinish: () -> Unit
) {
    // The certification asked (ConnectScreenLambda0 id 7).
    val goToNextScreen = remember(screenBuilder) { { screenBuilder.push(Routes.AskCertification) } }
    // The first argument is always null here: the screen's view model is Koin's.
    CertificationScreen(
        null,
        attributes.service,
        goToNextScreen,
        onFinish
    )
}
