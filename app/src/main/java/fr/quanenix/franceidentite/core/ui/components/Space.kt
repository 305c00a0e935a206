package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * A blank square of [size] (a [Sizes] step, [Sizes.M] when none is given), in a row or a column;
 * a gap of [height] alone (no width) when only that is given.
 */
@Composable
fun Space(size: Dp? = null, height: Dp? = null) {
    val width = size ?: if (height == null) Sizes.M else 0.dp
    Spacer(Modifier.size(width, height ?: width))
}
