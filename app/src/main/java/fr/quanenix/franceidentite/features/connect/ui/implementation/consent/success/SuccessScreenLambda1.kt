/*
 * Calls the empty link component with a transparent colour and serves as the first composable slot
 * held in SuccessScreenComposables.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.success

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import fr.quanenix.franceidentite.core.ui.components.Link

@Composable
internal fun SuccessScreenLambda1() {
    Link.Empty(Color.Transparent)
}
