package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * The looping loader of the design system.
 */
@Composable
fun Loading(modifier: Modifier = Modifier) = Link.Loading(modifier)

/**
 * The progress bars of the design system.
 */
object ProgressBar {
    /** A bar across the width that runs while the work has no known end. */
    @Composable
    fun Loading(modifier: Modifier = Modifier) {
        LinearProgressIndicator(
            modifier.fillMaxWidth(),
            color = DesignSystem.colors.blueFrance.strong,
            backgroundColor = DesignSystem.colors.blueFrance.light,
        )
    }
}

/**
 * A small tag with the text of [label].
 */
@Composable
fun Badge(label: Label, modifier: Modifier = Modifier) {
    Text(
        label,
        modifier
            .background(DesignSystem.colors.info.lighter, RoundedCornerShape(Sizes.XXS))
            .padding(horizontal = Sizes.XS, vertical = Sizes.Tiny),
        color = DesignSystem.colors.info.strong,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * The line between two parts of a screen.
 */
@Composable
fun Divider(modifier: Modifier = Modifier) {
    Divider(modifier, color = DesignSystem.colors.border.defaultGrey, thickness = Sizes.Line)
}

/**
 * The text of [label] in the body style; [builder] may change its settings.
 */
@Composable
fun LabelText(
    label: Label,
    modifier: Modifier = Modifier,
    style: TextStyle = DesignSystem.typography.body.regular,
    color: Color = Color.Unspecified,
    builder: @Composable TextBuilder.() -> Unit = {},
) = Text(label, modifier, color = color, style = style, builder = builder)
