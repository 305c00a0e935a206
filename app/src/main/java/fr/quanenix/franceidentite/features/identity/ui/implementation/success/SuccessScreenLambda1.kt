/*
 * Composable that takes no parameters and only emits Link.Empty, keeping no state.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.success

import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.ui.components.Link

@Composable
internal fun SuccessScreenLambda1() {
    Link.Empty()
}
