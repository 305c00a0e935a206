/*
 * Builds the control's consent page from shared label lambdas and two sections that appear only
 * under conditions. The page shows, in order, the subtitle, the identity attributes, a licence
 * section when the model's hasLicense is true, a registration section when one was passed, and
 * then the policy link. Accept and refuse only call back, so the caller handles navigation and the
 * NFC dialog. The view model comes from Koin unless one is passed in.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.utils.openCustomTab
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import org.koin.androidx.compose.koinViewModel

/**
 * The holder's consent to the roadside control: the identity's attributes sent to the controller,
 * the licence's when one is held (ControlAttributesViewModel) with a link to its data, the chosen
 * [registration]'s with a link to its data, the privacy policy; accepting opens the NFC dialog, refusing leaves.
 */
@Composable
internal fun ControlConsentScreen(
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    registration: DrivingRegistration.Registration? = null,
    onRegistrationDetail: (DrivingRegistration.Registration) -> Unit = {},
    onLicenseDetail: () -> Unit = {},
    model: ControlAttributesViewModel = koinViewModel(),
) {
    // hasLicense is read through an unchecked cast to Live<Boolean>. Observing it redraws the page
    // whenever the flag changes, which shows or hides the licence section.
    @Suppress("UNCHECKED_CAST")
    val hasLicense by (model.hasLicense as Live<Boolean>).observe()
    // The context is captured here because openCustomTab needs it inside the link's click lambda.
    val context = LocalContext.current
    // Holds the ready-made label lambdas: lambda_9 is the subtitle, lambda_1 to lambda_7 are the
    // identity attributes (lambda_1 drawn as a chip), and lambda_8 is the licence body.
    val attributes = ComposableSingletons.ControlAttributesScreenKt
    Screen(
        title = Labels.ShareDrivingConsentTitle,
        bottomBar = {
            Button(Labels.ShareDrivingConsentAccept, onClick = onAccept)
            Button(Labels.ShareDrivingConsentRefuse, secondary = true, onClick = onDecline)
        },
    ) {
        attributes.lambda_9.invoke(currentComposer, 0)
        Space()
        Text(Labels.ShareDrivingIdentityConsentSection, fontWeight = FontWeight.Bold)
        // The identity attributes are always listed, in this fixed order, whatever documents are
        // held.
        for (attribute in listOf(attributes.lambda_1, attributes.lambda_2, attributes.lambda_3, attributes.lambda_4, attributes.lambda_5, attributes.lambda_6, attributes.lambda_7)) {
            attribute.invoke(currentComposer, 0)
        }
        if (hasLicense) {
            Space()
            Text(Labels.ShareDrivingLicenseConsentSection, fontWeight = FontWeight.Bold)
            attributes.lambda_8.invoke(currentComposer, 0)
            Link(Labels.ShareDrivingLicenseConsentViewData, onClick = onLicenseDetail)
        }
        // With a null registration, as when the holder went on without one, this section and its
        // data link are left out.
        if (registration != null) {
            Space()
            Text(Labels.ShareDrivingRegistrationConsentSection, fontWeight = FontWeight.Bold)
            Text(Labels.ShareDrivingRegistrationConsentBody)
            Link(Labels.ShareDrivingRegistrationConsentViewData) { onRegistrationDetail(registration) }
        }
        Space()
        Text(Labels.ShareDrivingConsentMoreInfo)
        // Opens the model's policy URL in a custom tab.
        Link(Labels.ShareDrivingConsentPrivacyPolicy) { openCustomTab(context, model.policyUrl) }
    }
}
