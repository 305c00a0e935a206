/*
 * Lays out the success benefits in a full-width column: a title, then three benefit lines built by
 * BenefitItem, with the first part of each line in bold.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.success

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * The mobile identity's benefits under the success's title (CameraContent's branch 4): the digital
 * driving licence, the procedures, the proof of identity.
 */
@Composable
internal fun SuccessDescription() {
    // The title gets the default Space below it, while the benefits sit closer together, with
    // Sizes.XXS between each.
    Column(Modifier.fillMaxWidth()) {
        Text(Labels.IddDeviceUnlockSuccessDescriptionTitle)
        Space()
        // The first benefit has only a bold part, so no space or plain text follows it.
        BenefitItem(Labels.IddDeviceUnlockSuccessDescriptionDrivingLicense.value)
        Space(Sizes.XXS)
        BenefitItem(Labels.IddDeviceUnlockSuccessDescriptionProceduresBold.value, Labels.IddDeviceUnlockSuccessDescriptionProcedures.value)
        Space(Sizes.XXS)
        BenefitItem(Labels.IddDeviceUnlockSuccessDescriptionProverBold.value, Labels.IddDeviceUnlockSuccessDescriptionProver.value)
    }
}

/** A benefit: its [bold] part, then its [text] when given. */
@Composable
internal fun BenefitItem(bold: String, text: String? = null) {
    Text(buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(bold) }
        // The space is added only when a text is given: bold A and text B give "A B", with only A
        // bold.
        if (text != null) append(" $text")
    })
}
