/*
 * Composable extension on ColumnScope that shows the identity_unlock drawable through
 * Illustration, so it must run where a ColumnScope is the receiver.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.unlock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.ui.components.Illustration

import fr.quanenix.franceidentite.R

@Composable
internal fun ColumnScope.UnlockScreenLambda2() {
    Illustration(
        drawable = R.drawable.identity_unlock
    )
}
