/*
 * Shows the certification guide, with a continue button that hands control back to the caller.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.guide

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link

/** The steps of a certification request. */
@Composable
internal fun GuideScreen(onContinue: () -> Unit) {
    // The title and the steps are passed as label values read here, while the button takes the
    // label object itself.
    Link.Guide(
        title = Labels.CertificationGuideTitle.value,
        description = Labels.CertificationGuideSteps.getValue(),
        actionContent = { Button(Labels.CertificationGuideButtonContinue, expanded = true, onClick = onContinue) },
    )
}
