/*
 * Draws the shared info drawable, tinted with the strong info color, as decorative. It keeps the
 * Image default content scale, unlike the guide-screen icon.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

@Composable
fun TrackingScreenInfoIcon() {
    Image(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = null,
        colorFilter = ColorFilter.tint(DesignSystem.colors.info.strong),
    )
}
