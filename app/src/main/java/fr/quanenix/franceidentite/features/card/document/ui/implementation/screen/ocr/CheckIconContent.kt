/*
 * Shows the filled Check material icon sized to fill its parent, tinted with one color and raised
 * slightly. SrcIn keeps the icon's alpha shape while every visible pixel takes the given color.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

private class CheckIconContent(private val color: Color) {
    @Composable
    operator fun invoke(description: String) {
        // The description parameter is used as contentDescription, so accessibility
        // services read it for this icon.
        Image(
            imageVector = Icons.Filled.Check,
            contentDescription = description,
            modifier = Modifier
                .offset(y = (-2).dp)
                .fillMaxSize(),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(color, BlendMode.SrcIn),
        )
    }
}
