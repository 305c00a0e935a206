/*
 * Loads a session from drivingLicense, then passes that session's login challenge to
 * openId.getClientInfo and stores the result in consent, which starts as null. The session is
 * assigned before consent, so code that sees consent set can also read session. Cancellation is
 * swallowed, and any other failure goes to Error.trigger with consent left unchanged.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

class AddLicenseConsentViewModel(
    environment: Environment,
    val drivingLicense: DrivingLicense,
) : ViewModel() {

    val consent = DefaultLive<Authentication.OpenId.ClientInfo?>(null)

    /**
     * If getSession has not returned yet, or it threw, reading this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: Authentication.Session

    val policyUrl: String = environment.urls.attestationPolicy

    fun getConsent() {
        // Each call launches its own coroutine in viewModelScope, so the work is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            try {
                this@AddLicenseConsentViewModel.session = drivingLicense.getSession()
                this@AddLicenseConsentViewModel.consent.value =
                    drivingLicense.openId.getClientInfo(this@AddLicenseConsentViewModel.session.loginChallenge)
            } catch (e: CancellationException) {
                // Cancellation is silently ignored
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }
}
