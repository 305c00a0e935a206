/*
 * Builds the enrollment requirements body as column content: an ID card illustration above a
 * two-part caption, then an age illustration matching the current theme above a smaller caption.
 * Both captions call align(CenterHorizontally), which only exists inside ColumnScope, so this
 * lambda must run within a Column.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.requirements

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Illustration
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

@Suppress("MagicNumber")
internal val RequirementsScreenContent: @Composable (ColumnScope.() -> Unit) = {
    Illustration(R.drawable.cnie_recto_verso)
    Space(size = Sizes.XS)
    Text(
        text = buildAnnotatedString {
            // Only the first label part sits inside withStyle, so only it is bold; text appended
            // afterwards reverts to the default weight.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(Labels.EnrollmentRequirementsCniePartOne.value)
            }
            // The two parts are concatenated directly, so this space keeps them from running
            // together.
            append(" ")
            append(Labels.EnrollmentRequirementsCniePartTwo.value)
        },
        textAlign = TextAlign.Center,
        style = DesignSystem.typography.mMetadataList.xl,
        modifier = Modifier.align(Alignment.CenterHorizontally),
    )
    Space(size = Sizes.S)
    Illustration(
        if (DesignSystem.Local.current.isDark) {
            // Reading DesignSystem.Local.current ties this choice to the composition local, so
            // switching theme recomposes and swaps the drawable.
            R.drawable.legal_age_dark
        } else {
            R.drawable.legal_age_light
        },
    )
    Space(size = Sizes.XS)
    Text(
        label = Labels.EnrollmentRequirementsMajor,
        style = DesignSystem.typography.mMetadataList.xs,
        modifier = Modifier.align(Alignment.CenterHorizontally),
    )
}
