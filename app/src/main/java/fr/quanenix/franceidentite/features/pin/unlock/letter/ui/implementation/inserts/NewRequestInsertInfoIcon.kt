/*
 * Draws the shared info drawable, tinted with the design system's strong info color. A null
 * content description keeps screen readers from announcing it.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.inserts

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

@Composable
fun NewRequestInsertInfoIcon() {
    Image(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = null,
        colorFilter = ColorFilter.tint(DesignSystem.colors.info.strong),
    )
}
