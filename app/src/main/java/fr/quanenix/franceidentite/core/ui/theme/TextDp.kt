package fr.quanenix.franceidentite.core.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * A text size given in dp: the same size whatever the user's font scale (drawn card texts).
 */
val Double.textDp: TextUnit
    @Composable get() = with(LocalDensity.current) { this@textDp.dp.toSp() }
