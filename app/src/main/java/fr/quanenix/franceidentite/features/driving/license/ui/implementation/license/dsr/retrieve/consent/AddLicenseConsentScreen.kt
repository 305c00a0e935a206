package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.consent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Loading
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import org.koin.androidx.compose.koinViewModel

/**
 * The consent to the licence's issuance: the issuance's client read for its login (a loader
 * meanwhile); accepting goes on to the card with the login's session, refusing leaves.
 */
@Composable
internal fun AddLicenseConsentScreen(
    onAccept: (Authentication.Session) -> Unit,
    onRefuse: () -> Unit,
    model: AddLicenseConsentViewModel = koinViewModel(),
) {
    val consent = model.consent.observe()
    LaunchedEffect(Unit) { AddLicenseConsentLoader(model, consent)() }
    Screen(
        title = Labels.LicenseImportConsentTitle,
        subtitle = Labels.LicenseImportConsentSubtitle,
        bottomBar = consent.value?.let {
            {
                Button(Labels.LicenseImportConsentAccept) { onAccept(model.session) }
                Button(Labels.LicenseImportConsentDecline, secondary = true, onClick = onRefuse)
            }
        },
    ) {
        if (consent.value == null) Loading() else Text(Labels.LicenseImportConsentData)
    }
}
