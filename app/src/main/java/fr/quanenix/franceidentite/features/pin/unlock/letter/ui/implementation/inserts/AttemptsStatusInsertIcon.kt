/*
 * Draws the drawable resource the caller passes, tinted with the caller's color. A null content
 * description marks it decorative, so screen readers skip it.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.inserts

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

@Composable
fun AttemptsStatusInsertIcon(
    @DrawableRes icon: Int,
    iconColor: Color,
) {
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        colorFilter = ColorFilter.tint(iconColor),
    )
}
