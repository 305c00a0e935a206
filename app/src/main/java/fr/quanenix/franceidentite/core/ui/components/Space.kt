package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A blank square of [size] (a [fr.quanenix.franceidentite.core.ui.theme.Sizes] step), in a row or a column.
 */
@Composable
fun Space(size: Dp) {
    Spacer(Modifier.size(size))
}
