/*
 * A composable lambda that takes no arguments and only calls Link.Close().
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document

import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.ui.components.Link

internal val lambda2: @Composable () -> Unit =
    {
    Link.Close()
}
