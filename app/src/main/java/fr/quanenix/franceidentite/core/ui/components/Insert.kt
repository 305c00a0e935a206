/*
 * Draws a notice panel: an optional pictogram, then a column with the bold title, body, text,
 * content and action in that order. Alias parameters are merged first, and the panel colour is
 * picked from three optional inputs.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * A notice set in the text: its [pictogram], then its [title] in bold, [body], [text], [content]
 * and [action], on a [backgroundColor] panel. Callers also name the title [label], the body
 * [description] and the panel's colour [tint] or [color].
 */
@Composable
fun Insert(
    title: Label? = null,
    body: Label? = null,
    text: Label? = null,
    modifier: Modifier = Modifier,
    backgroundColor: Color = DesignSystem.colors.info.lighter,
    pictogram: Pictogram? = null,
    label: Label? = null,
    description: Label? = null,
    tint: Color? = null,
    color: Color? = null,
    action: (@Composable () -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // The main names win over the aliases. For example, title = A with label = B shows A.
    val title = title ?: label
    val body = body ?: description
    // The colour precedence is tint, then color, then backgroundColor.
    Row(modifier.fillMaxWidth().background(tint ?: color ?: backgroundColor).padding(Sizes.M)) {
        // The Sizes.S gap follows only when there is a pictogram; the pictogram keeps its own
        // colours.
        pictogram?.let {
            Icon(painterResource(it.icon), contentDescription = null, Modifier.size(Sizes.XL), tint = Color.Unspecified)
            Space(Sizes.S)
        }
        // weight(1f) gives the text the width left after the pictogram, so it wraps inside the
        // panel.
        Column(Modifier.weight(1f)) {
            title?.let { Text(it, fontWeight = FontWeight.Bold, color = DesignSystem.colors.text.titleGrey) }
            body?.let { Text(it, color = DesignSystem.colors.text.defaultGrey) }
            text?.let { Text(it, color = DesignSystem.colors.text.defaultGrey) }
            content?.invoke(this)
            // The action always comes last, below any content.
            action?.invoke()
        }
    }
}
