/*
 * Holds two fixed composable lambdas, used by the loading screen as its top bar and content: one
 * draws Link.Empty with a transparent color, the other Link.Content(true).
 */
package fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.loading

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import fr.quanenix.franceidentite.core.ui.components.Link

internal object ComposableSingletons {
    val linkEmpty: @Composable () -> Unit = {
        Link.Empty(Color.Transparent)
    }

    val linkContent: @Composable ColumnScope.() -> Unit = {
        Link.Content(true)
    }
}
