/*
 * Builds the two consent screen bodies around one shared attributes value and finish callback. The
 * attributes screen pushes the certificate route for attributes.service. The certification
 * screen's back action pushes a new attributes route instead of popping. Each lambda runs with a
 * Router.ScreenBuilder receiver.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.connect.core.Connect.Data.Attributes
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes.AttributesScreen

class ConsentScreenLambda(
    private val attributes: Attributes,
    private val onFinish: () -> Unit
) {
    val attributesScreen: @Composable Router.ScreenBuilder.() -> Unit = {
        AttributesScreen(
            attributes = attributes,
            onGoToAppScreen = {
                push(CertificateScreenRoute(attributes.service))
            },
            onFinish = onFinish
        )
    }

    val certificationScreen: @Composable Router.ScreenBuilder.() -> Unit = {
        CertificationScreen(
            service = attributes.service,
            onBack = { push(AttributesScreenRoute.provideScreenRoute()) },
            onFinish = onFinish
        )
    }
}
