package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A blank that takes the height left in the column (shared by [weight] with the other fills).
 */
@Composable
fun ColumnScope.Fill(weight: Float = 1f) {
    Spacer(Modifier.weight(weight))
}

/**
 * A blank that takes the width left in the row (shared by [weight] with the other fills).
 */
@Composable
fun RowScope.Fill(weight: Float = 1f) {
    Spacer(Modifier.weight(weight))
}
