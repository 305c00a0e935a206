/*
 * Composable that only renders Link.Empty, takes no parameters and draws nothing else.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.components.Link

@Composable
fun AttributesScreenLambda1() {
    Link.Empty()
}
