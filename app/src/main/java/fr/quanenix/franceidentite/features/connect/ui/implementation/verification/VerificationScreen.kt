package fr.quanenix.franceidentite.features.connect.ui.implementation.verification

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.certification.ui.CertificationScreen
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.implementation.verification.success.SuccessScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.FranceConnectScreen

/**
 * The login refused for the level its service asks for (RouterControllerLambda1 15): a certified
 * identity required, whose certification is asked at a town hall, or a new verification of the
 * identity, through FranceConnect's reset of the PIN (then its success) or a certification;
 * [onFinish] leaves the login.
 */
@Composable
internal fun VerificationScreen(attributes: Connect.Data.Attributes, onFinish: () -> Unit) {
    val certification = attributes.requireVerification == Connect.Data.Attributes.Verification.Certification
    Router(initialRoute = if (certification) Routes.CertificationRequired else Routes.VerifyIdentity) {
        screen(Routes.CertificationRequired::class.java) { CertificationScreenContent(this, attributes, onFinish) }
        screen(Routes.VerifyIdentity::class.java) { VerifyIdentityScreenContent(this, attributes, onFinish) }
        screen(Routes.AskCertification::class.java) { CertificationScreen(onBack = onFinish, onClose = onFinish) }
        // The reset's success goes on to the verification's (ConnectScreenLambda0 id 3).
        screen(Routes.FranceConnect::class.java) { FranceConnectScreen(onSuccess = { push(Routes.Success) }) }
        screen(Routes.Success::class.java) { SuccessScreen(onFinish) }
    }
}
