package fr.quanenix.franceidentite.features.connect.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.implementation.Routes
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.ConsentScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.success.SuccessScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.loading.LoadingScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.verification.VerificationScreen
import fr.quanenix.franceidentite.features.identity.ui.implementation.expire.IdentityExpiredScreen
import org.koin.compose.koinInject

/**
 * Logging in to an online service with the digital identity, from its [input] (a link, a scanned
 * QR code, the main route): the request loaded, then its consent, or what the identity lacks for
 * the level the service asks for, or its expiry; [onFinish] leaves the login. Another app's login gives its own [consent].
 */
@Composable
fun ConnectScreen(
    input: Connect.Data.Input,
    onFinish: () -> Unit,
    consent: @Composable (Connect.Data.Attributes) -> Unit = { ConsentScreen(it, { onFinish() }) { success -> SuccessScreen(success.service, onFinish) } },
) {
    Router(initialRoute = Routes.Loading) {
        screen(Routes.Loading::class.java) {
            LoadingScreen(
                input = input,
                onCertification = { push(Routes.Certification(it)) { clear = true } },
                onInvalidIdentity = { push(Routes.Identity(it)) { clear = true } },
                onContinue = { push(Routes.Consent(it)) { clear = true } },
            )
        }
        screen(Routes.Consent::class.java) { consent((route as Routes.Consent).attributes) }
        screen(Routes.Certification::class.java) { VerificationScreen((route as Routes.Certification).attributes, onFinish) }
        // The identity expired (the loading's checkValidity): the login goes on to its consent with the card, or is refused.
        screen(Routes.Identity::class.java) {
            val connect = koinInject<Connect>()
            IdentityExpiredScreen(
                onContinue = { push(Routes.Consent((route as Routes.Identity).attributes)) { clear = true } },
                cancel = { connect.complete(false) },
                onCancel = onFinish,
            )
        }
    }
}

/** The login of a link: the login challenge and the QR code id in its fragment. */
@Composable
fun ConnectScreen(uri: Uri, onFinish: () -> Unit) {
    val parameters = Uri.parse("?${uri.encodedFragment.orEmpty()}")
    ConnectScreen(
        Connect.Data.Input.Code(parameters.getQueryParameter("login_challenge").orEmpty(), parameters.getQueryParameter("qrcode_id").orEmpty()),
        onFinish,
    )
}
