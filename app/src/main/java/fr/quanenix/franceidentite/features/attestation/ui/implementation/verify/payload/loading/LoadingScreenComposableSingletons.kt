/*
 * Keeps two composable lambdas for the loading screen. The first passes Color.Transparent to
 * Link.Empty, and the second calls Link.Content(true).
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.loading

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import fr.quanenix.franceidentite.core.ui.components.Link

object LoadingScreenComposableSingletons {
    val lambda_1: @Composable () -> Unit = {
        Link.Empty(Color.Transparent)
    }

    /**
     * The ColumnScope receiver means this lambda can only be invoked inside a column scope.
     */
    val lambda_2: @Composable ColumnScope.() -> Unit = {
        Link.Content(true)
    }
}
