package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * A blank square of [size] (a [Sizes] step, [Sizes.M] when none is given), in a row or a column.
 */
@Composable
fun Space(size: Dp = Sizes.M) {
    Spacer(Modifier.size(size))
}
