/*
 * Draws the error drawable as a decorative image, tinted with the design system's strong error
 * color.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.notification

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

@Composable
internal fun CancelCertificationInsertIcon() {
    // SrcIn keeps the drawable's shape but paints it in the tint color. The null content
    // description keeps the image from being announced.
    Image(
        painterResource(id = R.drawable.ic_error),
        contentDescription = null,
        colorFilter = ColorFilter.tint(DesignSystem.colors.error.strong, BlendMode.SrcIn)
    )
}
