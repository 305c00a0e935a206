/*
 * Composable extension on ColumnScope that only emits Link.Success, so it can be called only where
 * a ColumnScope is the receiver.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.success

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.ui.components.Link

@Composable
internal fun ColumnScope.SuccessScreenLambda2() {
    Link.Success()
}
