/*
 * Draws one option as a bordered, rounded, tappable row: an image, a column holding the title over
 * the body, and a trailing arrow, with the whole tile running onClick.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * One choice among several: the [image] (drawn with [modifier]), its [title] over its [body] and an
 * arrow, in a bordered tile that runs [onClick].
 */
@Composable
fun Choice(
    title: @Composable () -> Unit,
    body: @Composable () -> Unit,
    image: Painter,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Border comes before clickable and padding, so the tap area and ripple cover the whole tile
    // and the padding sits inside both. Role.Button tells accessibility services the tile acts as
    // a button.
    Row(
        Modifier
            .fillMaxWidth()
            .border(Sizes.Line, DesignSystem.colors.grey.strong, RoundedCornerShape(Sizes.XS))
            .clickable(role = Role.Button, onClick = onClick)
            .padding(Sizes.M),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The caller's modifier applies to the image only, not to the tile.
        Image(image, contentDescription = null, modifier = modifier)
        Space(Sizes.M)
        // weight(1f) gives the text the width left after the image and arrow, so long text wraps
        // instead of pushing the arrow out.
        Column(Modifier.weight(1f)) {
            title()
            Space(Sizes.XXS)
            body()
        }
        // The arrow is decorative and has no description.
        Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null, tint = DesignSystem.colors.blueFrance.strong)
    }
}
