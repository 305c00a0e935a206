/*
 * A Column-scoped composable that renders the Link content with its flag set to true, for use
 * inside a Column.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.loading

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.ui.components.Link

@Composable
internal fun ColumnScope.LoadingScreenLambda2() {
    Link.Content(true)
}
