package fr.quanenix.franceidentite.features.app2app.ui.implementation.connect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.implementation.Routes
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.ConsentScreenPushLambda
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.Routes as ConsentRoutes
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes.AttributesScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card.CardScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.success.SuccessScreenFinisher
import fr.quanenix.franceidentite.features.connect.ui.implementation.loading.LoadingScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.verification.VerificationScreen

/**
 * The login another app asked for, through the wallet's presentation of [input]: the connect
 * login's loading, consent and card, then the data sent to the service; its output (the consent
 * refused or given, with the presentation's redirect) goes to [onOutput], as does a level that the
 * identity lacks (no output).
 */
@Composable
internal fun App2AppConnectScreen(input: Connect.Data.Input.VpAuthRef, onOutput: (Connect.Data.Output?) -> Unit) {
    Router(initialRoute = Routes.Loading) {
        screen(Routes.Loading::class.java) {
            LoadingScreen(
                input = input,
                onCertification = { push(Routes.Certification(it)) { clear = true } },
                onInvalidIdentity = { push(Routes.Identity(it)) { clear = true } },
                onContinue = { push(Routes.Consent(it)) { clear = true } },
            )
        }
        screen(Routes.Consent::class.java) {
            val attributes = (route as Routes.Consent).attributes
            AttributesScreen(attributes, onAccept = { push(ConsentRoutes.Card(attributes.service)) }, onDecline = onOutput)
        }
        screen(ConsentRoutes.Card::class.java) {
            val service = (route as ConsentRoutes.Card).service
            CardScreen(onOutput = { push(ConsentRoutes.Success(service, it), ConsentScreenPushLambda) })
        }
        screen(ConsentRoutes.Success::class.java) {
            val success = route as ConsentRoutes.Success
            LaunchedEffect(success) { SuccessScreenFinisher { onOutput(success.result) }.run() }
            Screen(title = null as String?, topBar = null, content = { ComposableSingletonsApp2AppConnectScreenLambda1(success.service) })
        }
        screen(Routes.Certification::class.java) { VerificationScreen((route as Routes.Certification).attributes) { onOutput(null) } }
        screen(Routes.Identity::class.java) { VerificationScreen((route as Routes.Identity).attributes) { onOutput(null) } }
    }
}
