package fr.quanenix.franceidentite.features.connect.ui.implementation.verification

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.connect.core.Connect

/**
 * The login refused for the level its service asks for: a new verification of the identity, or a
 * certified identity (at a town hall), is needed first; [onFinish] leaves the login.
 */
@Composable
internal fun VerificationScreen(attributes: Connect.Data.Attributes, onFinish: () -> Unit) {
    val certification = attributes.requireVerification == Connect.Data.Attributes.Verification.Certification
    Screen(
        title = if (certification) Labels.LoginCertificationRequiredTitle else Labels.LoginVerificationTitle,
        subtitle = if (certification) Labels.LoginCertificationServiceRequiredSubtitle.with(attributes.service) else Labels.LoginVerificationSubtitle,
        topBar = { Link.Close(onClose = onFinish) },
    )
}
