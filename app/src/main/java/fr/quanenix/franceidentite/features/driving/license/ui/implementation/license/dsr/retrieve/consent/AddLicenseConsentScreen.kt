/*
 * Shows the consent to a licence's issuance, with a loader until the issuance's client is known. A
 * launched loader fills the view model's consent state. That state gates everything on screen: the
 * subtitle, the buttons and the body stay in their loading form while it is null.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.consent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Loading
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import org.koin.androidx.compose.koinViewModel

/**
 * The consent to the licence's issuance: the issuance's client read for its login (a loader
 * meanwhile), its service named in bold in the subtitle; accepting goes on to the card with the
 * login's session, refusing leaves.
 */
@Composable
internal fun AddLicenseConsentScreen(
    onAccept: (Authentication.Session) -> Unit,
    onRefuse: () -> Unit,
    model: AddLicenseConsentViewModel = koinViewModel(),
) {
    // Observed state of the client to consent to. It stays null until the loader fills it, and the
    // reads below recompose when it changes.
    val consent = model.consent.observe()
    // Keyed on Unit, so the loader runs once per entry into the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { AddLicenseConsentLoader(model, consent)() }
    Screen(
        title = Labels.LicenseImportConsentTitle,
        subtitleBuilder = consent.value?.let { client ->
            {
                // Splits the formatted subtitle around the service name, so the name can be
                // restyled on its own. For example, "A uses B" with service B gives "A uses " and
                // "" around it.
                val parts = Labels.LicenseImportConsentSubtitle.with(client.service).value.split(client.service)
                Text(buildAnnotatedString {
                    append(parts[0])
                    // Only the service is bold. The split pieces before and after it keep the
                    // normal weight.
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(" ${client.service}") }
                    append(parts[1])
                }, Labels.LicenseImportConsentSubtitle.id)
            }
        },
        bottomBar = consent.value?.let {
            {
                // Accept hands on the view model's session rather than the observed client.
                Button(Labels.LicenseImportConsentAccept) { onAccept(model.session) }
                Button(Labels.LicenseImportConsentDecline, secondary = true, onClick = onRefuse)
            }
        },
    ) {
        // The body shows a loader while the client is unknown and the data text once it is
        // present. The bottom bar is null in the loading case, so no buttons can be pressed before
        // the consent exists.
        if (consent.value == null) Loading() else Text(Labels.LicenseImportConsentData)
    }
}
