package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.guides

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link

/** The steps of the unlock with the letter's code: its scan, the card's CAN, the new PIN, the card written. */
@Composable
fun GuideScreen(onNext: () -> Unit) {
    Link.Guide(
        title = Labels.ResetPinMailScanGuideTitle.value,
        subTitle = Labels.ResetPinMailScanGuideSubtitle.value,
        description = Labels.ResetPinMailScanGuideSteps.getValue(),
        actionContent = { Button(Labels.ResetPinMailScanGuideContinue, expanded = true, onClick = onNext) },
    )
}
