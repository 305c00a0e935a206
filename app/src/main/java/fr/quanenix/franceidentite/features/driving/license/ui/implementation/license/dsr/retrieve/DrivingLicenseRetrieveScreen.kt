package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.error.DrivingLicenseErrorScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.consent.AddLicenseConsentScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.loading.LoadingLicenseDsrScreen

/**
 * The retrieval of the licence of [neph] from its file (its compiled form's routes: consent, card,
 * loading, error): the consent to the issuance's client, the card passing its login, then the
 * loading, whose licence goes to [onRetrieved]; a refusal leaves through [onDismiss]; a failure of
 * the file shows its error, which starts the retrieval again or leaves.
 */
@Composable
fun DrivingLicenseRetrieveScreen(neph: String, onForgetPassword: () -> Unit, onDismiss: () -> Unit, onRetrieved: (Dsr.Document) -> Unit) {
    Router(initial = Routes.Consent) {
        screen<Routes.Consent> { AddLicenseConsentScreen(onAccept = { push(Routes.Card(it)) }, onRefuse = onDismiss) }
        screen<Routes.Card> {
            val session = (route as Routes.Card).session
            CardReader.Screen(prepare = { session }, onRead = { push(Routes.Loading(session.loginChallenge)) }, onForgotPassword = onForgetPassword)
        }
        screen<Routes.Loading> {
            LoadingLicenseDsrScreen((route as Routes.Loading).loginChallenge, neph, onRetrieved, onError = { push(Routes.Error(it.error)) }, onCancel = onDismiss)
        }
        screen<Routes.Error> {
            DrivingLicenseErrorScreen(neph, (route as Routes.Error).error, onRestart = { push(Routes.Consent) { clear = true } }, onFinish = onDismiss)
        }
    }
}
