/*
 * Calls getConsent only while consentDelegate holds no client info, so invoking this again after
 * the info arrives starts no second fetch.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.consent

import androidx.compose.runtime.MutableState
import fr.quanenix.franceidentite.features.authentication.core.Authentication

class AddLicenseConsentLoader(
    private val viewModel: AddLicenseConsentViewModel,
    private val consentDelegate: MutableState<Authentication.OpenId.ClientInfo?>,
) {
    operator fun invoke() {
        if (consentDelegate.value == null) {
            viewModel.getConsent()
        }
    }
}
