/*
 * A variant of the FranceConnect guide that adds a secondary scan action next to continue; both
 * buttons only call back and leave navigation to the caller.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.guide

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun GuideScreen(model: GuideViewModel = koinViewModel(), onContinue: () -> Unit, onScan: () -> Unit) {
    // This is null when no unlock provider is in the composition or the provider has no unlock id.
    val unlockId = Unlock.UnlockProvider.Local.current?.unlockId
    val isEmailValidated by model.isEmailValidated.observe()
    // As in GuideScreen, a null email flag counts as not validated and shows the enrollment steps.
    Guide(
        title = Labels.ResetPinFranceConnectGuideTitle,
        subtitle = Labels.ResetPinFranceConnectGuideSubtitle,
        items = if (isEmailValidated == true) Labels.ResetPinFranceConnectGuideSteps else Labels.EnrollmentFranceconnectGuideSteps,
        actions = {
            ActionColumn {
                Button("continue".label) {onContinue()}
                if (unlockId != null) {
                    // The scan action is offered only when the current unlock provider exposes an
                    // unlock id.
                    Button("move_away_device_and_estimate_epassport_position".label, role = ButtonRole.Secondary) {onScan()}
                }
            }
        },
    )
}
