package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.consent.DrivingRegistrationConsentScreen
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.error.DrivingRegistrationErrorScreen
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading.DrivingRegistrationLoadingScreen
import fr.quanenix.franceidentite.features.cardreader.core.CardReader

/**
 * The retrieval of a registration from its issuer, for its import or its update: the consent to
 * the issuance's client, the card passing its login, then the loading, which runs [load] with the
 * login's challenge (it goes on to its caller's next route), or the failure it met.
 */
@Composable
internal fun DrivingRegistrationRetrieveScreen(
    load: suspend (String) -> Unit,
    onForgetPassword: () -> Unit,
    onFinish: () -> Unit,
) {
    Router(initial = Routes.Consent) {
        screen<Routes.Consent> { DrivingRegistrationConsentScreen(onAccept = { push(Routes.Card(it)) }, onRefuse = onFinish) }
        screen<Routes.Card> {
            val session = (route as Routes.Card).session
            CardReader.Screen(prepare = { session }, onRead = { push(Routes.Loading(session.loginChallenge)) }, onForgotPassword = onForgetPassword)
        }
        screen<Routes.Loading> {
            val loginChallenge = (route as Routes.Loading).loginChallenge
            DrivingRegistrationLoadingScreen(
                registration = { load(loginChallenge) },
                onCancel = onFinish,
                onError = { push(Routes.Error(it.mode, it.error)) },
            )
        }
        screen<Routes.Error> {
            val error = route as Routes.Error
            DrivingRegistrationErrorScreen(error.mode, error.error, onFinish)
        }
    }
}
