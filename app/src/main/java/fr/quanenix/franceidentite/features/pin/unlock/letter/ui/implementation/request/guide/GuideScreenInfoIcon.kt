/*
 * Draws the shared info drawable, tinted with the design system's strong info color. It has no
 * content description.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

@Composable
fun GuideScreenInfoIcon() {
    // ContentScale.Inside scales the drawable down to fit smaller bounds but never enlarges it
    // past its own size.
    Image(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = null,
        contentScale = ContentScale.Inside,
        colorFilter = ColorFilter.tint(DesignSystem.colors.info.strong),
    )
}
