/*
 * Provides an empty semantics block that adds no accessibility properties to its receiver.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.pin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private val clearSemantics: SemanticsPropertyReceiver.() -> Unit = {
    // Do nothing
}
