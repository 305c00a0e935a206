/*
 * Composable that takes no parameters and only emits Link.Empty, keeping no state.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.unlock

import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.ui.components.Link

@Composable
internal fun UnlockScreenLambda1() {
    Link.Empty()
}
