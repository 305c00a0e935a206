/*
 * Supplies the body of a deletion confirmation notice as a composable lambda on ColumnScope. It
 * renders one Text whose annotated string joins two labels, with the second in bold, and tags the
 * Text with a fixed identifier.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.notification

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle


import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.modifiers.id

/**
 * Body of the bottom notification confirming the deletion of the registration certificate.
 */
internal val deleteNotificationBody: @Composable ColumnScope.() -> Unit = {
    Text(
        text =
        buildAnnotatedString {
            append(Labels.VehicleRegistrationCertificateCardConfirmDeleteBodyPartOne.value)
            // Each label is appended exactly as it is, so this space is what separates the two
            // parts.
            append(" ")
            // Only the second part is inside the bold span, so the first part keeps the Text's
            // default weight.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(Labels.VehicleRegistrationCertificateCardConfirmDeleteBodyPartTwo.value)
            }
        },
        modifier = Modifier.id("driving.registration.card.confirm.delete.body"),
    )
}
