/*
 * Loads the consent client info once. If the given state is empty, a coroutine on the view model
 * scope fetches the session, then uses its login challenge to fetch client info into the view
 * model's consent.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.consent

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.authentication.core.Authentication

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

internal suspend fun DrivingRegistrationConsentViewModel.fetchConsentIfMissing(
    consent: MutableState<Authentication.OpenId.ClientInfo?>
) {
    if (consent.value == null) {
        viewModelScope.launch {
            try {
                // Must come first, since the client info lookup needs this session's login
                // challenge.
                session = drivingRegistration.getSession()
                this@fetchConsentIfMissing.consent.value =
                    drivingRegistration.openId.getClientInfo(session.loginChallenge)
            } catch (ignored: CancellationException) {
                // A cancelled load is dropped silently.
            } catch (throwable: Throwable) {
                Error.trigger(throwable)
            }
        }
    }
}
