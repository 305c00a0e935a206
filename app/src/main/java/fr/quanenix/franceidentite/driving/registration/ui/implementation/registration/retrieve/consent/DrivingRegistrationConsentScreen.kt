/*
 * Watches the consent from the view model, asks for it once when the screen appears, and shows a
 * loader until it has a value. Once it has a value, the screen shows the body text and two
 * buttons. Accept passes the model's session to onAccept.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.consent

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
 * The consent to the registration's issuance: the issuance's client read for its login (a loader
 * meanwhile); accepting goes on to the card with the login's session, refusing leaves.
 */
@Composable
internal fun DrivingRegistrationConsentScreen(
    onAccept: (Authentication.Session) -> Unit,
    onRefuse: () -> Unit,
    model: DrivingRegistrationConsentViewModel = koinViewModel(),
) {
    // observe returns a state, so this screen recomposes each time the consent changes.
    val consent = model.consent.observe()
    // Keyed on Unit, so it runs once when the screen enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) { model.fetchConsentIfMissing(consent) }
    // While the consent is null the bottom bar is null, so neither button can be pressed during
    // loading.
    Screen(
        title = Labels.VehicleRegistrationCertificateConsentTitle,
        bottomBar = consent.value?.let {
            {
                // The session is read from the model at click time, not captured when the screen
                // is drawn.
                Button(Labels.VehicleRegistrationCertificateConsentButtonAccept) { onAccept(model.session) }
                Button(Labels.VehicleRegistrationCertificateConsentButtonRefuse, secondary = true, onClick = onRefuse)
            }
        },
    ) {
        // Uses the same null test as the bottom bar, so the loader and the buttons never show
        // together.
        if (consent.value == null) {
            Loading()
        } else {
            Text(Labels.VehicleRegistrationCertificateConsentBody)
        }
    }
}
