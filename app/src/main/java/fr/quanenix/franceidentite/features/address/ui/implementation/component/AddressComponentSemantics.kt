/*
 * A semantics block that sets no properties, so applying it adds nothing.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val AddressComponentSemantics: SemanticsPropertyReceiver.() -> Unit =
    {}
