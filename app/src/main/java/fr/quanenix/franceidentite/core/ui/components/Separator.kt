/*
 * Draws a horizontal rule one line thick, in the design system's default grey border colour, with
 * a small gap above and below it.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * The thin line between two rows of a list.
 */
@Composable
fun Separator() {
    Divider(Modifier.padding(vertical = Sizes.XS), color = DesignSystem.colors.border.defaultGrey, thickness = Sizes.Line)
}
