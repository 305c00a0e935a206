/*
 * A composable that renders only the empty variant of the shared Link component.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.loading

import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.ui.components.Link

@Composable
internal fun LoadingScreenLambda1() {
    Link.Empty()
}
