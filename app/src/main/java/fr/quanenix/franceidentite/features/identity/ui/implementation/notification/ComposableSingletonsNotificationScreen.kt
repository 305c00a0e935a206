/*
 * Holds two composable lambdas for the notification screen: one renders the subtitle, with a bold
 * part, followed by the description, and the other shows the welcome link inside a column.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.notification

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Link

internal val lambda_1: @Composable () -> Unit = {
    Text(
        text = buildAnnotatedString {
            // Labels are joined in this order: subtitle, a space, the bold part, a blank line,
            // then the description.
            append(Labels.IddApplicationEvolutionNotificationSubtitle.value)
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(Labels.IddApplicationEvolutionNotificationSubtitleBold.value)
            }
            append("\n\n")
            append(Labels.IddApplicationEvolutionNotificationDescription.value)
        },
        maxLines = Int.MAX_VALUE,
    )
}

/**
 * Its ColumnScope receiver means it can only be invoked from within a column's content.
 */
internal val lambda_2: @Composable ColumnScope.() -> Unit = {
    Link.Welcome()
}
