/*
 * Provides the design system's button in two overloads. The Label one resolves the label to its
 * text, uses the label's id as the default test tag and hands everything to the String one. The
 * String one works out one content colour and passes it both to an OutlinedButton's colours and to
 * the text and loader inside it. The loading flag disables clicks, while the colours follow
 * enabled alone.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * The button of the design system with the text of [label]; the label's id is its test tag.
 */
@Composable
fun Button(
    label: Label,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    secondary: Boolean = false,
    expanded: Boolean = false,
    enabled: Boolean = true,
    leading: (@Composable RowScope.() -> Unit)? = null,
    icon: (@Composable RowScope.() -> Unit)? = null,
    contentPadding: PaddingValues? = null,
    testTag: String? = null,
    contentDescription: String? = null,
    loading: Boolean = false,
    alignText: Boolean = false,
    onClick: () -> Unit,
) = Button(
    label.value, modifier, textStyle, secondary, expanded, enabled, leading, icon, contentPadding,
    testTag ?: label.id, contentDescription, loading, alignText, onClick,
)

/**
 * The button of the design system: filled blue, or outlined when [secondary]; across the width
 * when [expanded]. While [loading] it shows the loader after its text and takes no click. With
 * [alignText] its text fills the button from the start.
 */
@Composable
fun Button(
    title: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    secondary: Boolean = false,
    expanded: Boolean = false,
    enabled: Boolean = true,
    leading: (@Composable RowScope.() -> Unit)? = null,
    icon: (@Composable RowScope.() -> Unit)? = null,
    contentPadding: PaddingValues? = null,
    testTag: String? = null,
    contentDescription: String? = null,
    loading: Boolean = false,
    alignText: Boolean = false,
    onClick: () -> Unit,
) {
    // Read once so every colour below comes from the same palette.
    val colors = DesignSystem.colors
    // The order matters: disabled beats secondary. For example, enabled = false with secondary =
    // true gives disabledGrey text, not blue.
    val contentColor = when {
        !enabled -> colors.text.disabledGrey
        secondary -> colors.blueFrance.strong
        else -> colors.text.invertedBlueFrance
    }
    // The test tag falls back to the title. Loading turns the button off for clicks, but the
    // border and background still follow enabled only. disabledContentColor equals contentColor,
    // so a loading button keeps its normal look. The background is the default one when secondary
    // or disabled, and blue otherwise.
    OutlinedButton(
        onClick = onClick,
        modifier = (if (expanded) modifier.fillMaxWidth() else modifier)
            .semantics { this.testTag = testTag ?: title; contentDescription?.let { this.contentDescription = it } },
        enabled = enabled && !loading,
        shape = RectangleShape,
        border = BorderStroke(Sizes.Line, if (enabled) colors.blueFrance.strong else colors.border.disabledGrey),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = if (secondary || !enabled) colors.background.default else colors.blueFrance.strong,
            contentColor = contentColor,
            disabledContentColor = contentColor,
        ),
        contentPadding = contentPadding ?: PaddingValues(horizontal = Sizes.M, vertical = Sizes.XS),
    ) {
        // Leading content, text, icon and loader sit in the button's row in that order.
        leading?.invoke(this)
        // With alignText, weight(1f) gives the text the row's free width and start-aligns it,
        // which pushes the icon and the loader to the end.
        Text(
            text = title,
            style = textStyle ?: DesignSystem.typography.label,
            color = contentColor,
            textAlign = if (alignText) TextAlign.Start else TextAlign.Center,
            modifier = if (alignText) Modifier.weight(1f) else Modifier,
        )
        icon?.invoke(this)
        // The loader uses the text's colour and starts Sizes.S after whatever precedes it.
        if (loading) Link.Loading(Modifier.padding(start = Sizes.S).size(Sizes.M), color = contentColor)
    }
}
