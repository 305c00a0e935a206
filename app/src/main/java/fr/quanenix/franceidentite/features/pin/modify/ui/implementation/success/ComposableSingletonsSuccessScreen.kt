/*
 * Holds two shared composable lambdas: one draws an empty top bar with a transparent background,
 * the other lays out column content around a PIN success illustration.
 */
package fr.quanenix.franceidentite.features.pin.modify.ui.implementation.success

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import fr.quanenix.franceidentite.core.ui.components.Fill
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.TopBar

/**
 * Built once at top level, so every caller reuses this instance; the fixed key identifies it to
 * Compose.
 */
val lambda_1: ComposableLambda = composableLambdaInstance(
    key = -805827016,
    tracked = false,
    block = @Composable fun() {
        TopBar.Empty(Color.Transparent)
    }
)
/**
 * The ColumnScope receiver means this block can only run as the content of a column layout.
 */
val lambda_2: ComposableLambda = composableLambdaInstance(
    key = 1355579396,
    tracked = false,
    block = @Composable fun ColumnScope.() {
        // Centers the illustration vertically between two flexible spacers
        Fill()
        Link.PinSuccess(null)
        Fill()
    }
)
