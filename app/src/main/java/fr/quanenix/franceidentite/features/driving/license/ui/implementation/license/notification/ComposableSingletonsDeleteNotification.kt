/*
 * Holds the composable body of the licence-card delete confirmation, which shows two label values
 * as one annotated string in a Text tagged with a test id.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.notification

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.modifiers.id

// Body of the delete confirmation bottom notification: the second part of the text is bold.
internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    // Read in the composition: a composable read can't stand in the builder's try block.
    val partOne = Labels.LicenseCardConfirmDeleteBodyPartOne.value
    val partTwo = Labels.LicenseCardConfirmDeleteBodyPartTwo.value
    val string = buildAnnotatedString {
        append(text = partOne)
        // The space is added before the style push, so it stays in normal weight and only the
        // second label turns bold.
        append(" ")

        // pushStyle returns this style's index on the builder's stack, and every append up to
        // pop(index) gets bold weight. For example, with labels "A" and "B" the text is "A B", and
        // only the span from offset 2 to 3 is bold.
        val index = pushStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold
            )
        )
        try {
            append(text = partTwo)
        }
        finally {
            // The finally block pops the style even if append throws, so the builder's style stack
            // stays balanced. pop(index) removes this style and any style pushed after it.
            pop(index)
        }
    }

    Text(
        text = string,
        modifier =
            Modifier
                .id("license.card.confirm.delete.body"),
        color = Color.Unspecified,
        fontSize = TextUnit.Unspecified,
        fontStyle = null,
        fontWeight = null,
        fontFamily = null,
        letterSpacing = TextUnit.Unspecified,
        textDecoration = null,
        textAlign = null,
        lineHeight = TextUnit.Unspecified,
        overflow = TextOverflow.Clip,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        inlineContent = emptyMap(),
        onTextLayout = {},
        style = LocalTextStyle.current
    )
}
