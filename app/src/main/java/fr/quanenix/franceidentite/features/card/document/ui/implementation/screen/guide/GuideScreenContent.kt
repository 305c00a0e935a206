/*
 * Lays out the guide step as one Screen with the title and subtitle labels, Link.Ocr as the body,
 * and one full-width button that passes its click straight to onContinue; no state is kept here.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.guide

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen

/** The capture's guide: the card's front shown to the camera (its animation); [onContinue] scans. */
@Composable
internal fun GuideScreen(onContinue: () -> Unit) {
    Screen(
        title = Labels.CardReaderOcrGuideTitle,
        subtitle = Labels.CardReaderOcrGuideSubtitle,
        bottomBar = { Button(Labels.CardReaderOcrGuideButton, expanded = true, onClick = onContinue) },
    ) {
        Link.Ocr()
    }
}
