/*
 * Draws the info drawable as a decorative icon, tinted with the design system's strong info color.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.document.detail

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

@Composable
fun DetailCheckIcon() {
    // A null content description keeps accessibility services from announcing the icon, and Inside
    // scaling only shrinks the drawable to fit.
    Image(
        painter = painterResource(id = R.drawable.ic_info),
        contentDescription = null,
        contentScale = ContentScale.Inside,
        colorFilter =
            ColorFilter.tint(
                color = DesignSystem.colors.info.strong,
            ),
    )
}
