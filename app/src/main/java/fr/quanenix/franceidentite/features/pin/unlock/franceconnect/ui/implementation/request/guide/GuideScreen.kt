/*
 * Shows the FranceConnect guide and its continue button, which FranceConnectScreen routes to the
 * card read.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import org.koin.androidx.compose.koinViewModel

/** The steps of the unlock through FranceConnect (the enrollment's while the email is not validated). */
@Composable
fun GuideScreen(model: GuideViewModel = koinViewModel(), onContinue: () -> Unit) {
    // The email flag may be null before it is known. Only an exact true picks the reset-PIN steps,
    // so null and false both show the enrollment steps.
    val isEmailValidated by model.isEmailValidated.observe()
    // Link.Guide takes plain strings, so each label is resolved to its value here.
    Link.Guide(
        title = Labels.ResetPinFranceConnectGuideTitle.value,
        subTitle = Labels.ResetPinFranceConnectGuideSubtitle.value,
        description = (if (isEmailValidated == true) Labels.ResetPinFranceConnectGuideSteps else Labels.EnrollmentFranceconnectGuideSteps).getValue(),
        actionContent = { Button(Labels.ResetPinFranceConnectGuideContinue, expanded = true, onClick = onContinue) },
    )
}
