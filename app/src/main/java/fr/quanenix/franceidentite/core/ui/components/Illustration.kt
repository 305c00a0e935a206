/*
 * Draws a drawable resource as an image, with an optional tint and description.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

/**
 * A screen's illustration: the [drawable] resource at its own size, optionally tinted.
 */
@Composable
fun Illustration(
    @DrawableRes drawable: Int,
    modifier: Modifier? = Modifier,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = null,
) {
    // A null modifier falls back to plain Modifier, so callers may pass null.
    Image(
        painter = painterResource(drawable),
        contentDescription = contentDescription,
        modifier = modifier ?: Modifier,
        colorFilter = colorFilter,
    )
}
