/*
 * Exposes the two terms screens through one object, each forwarding its continue callback
 * unchanged to the matching screen composable.
 */
package fr.quanenix.franceidentite.features.terms.ui

import androidx.compose.runtime.Composable

object Terms {
    @Composable
    fun Screen(onContinue: () -> Unit) {
        TermsScreen(onContinue = onContinue)
    }

    @Composable
    fun DetailScreen(onContinue: () -> Unit) {
        TermsDetailScreen(onContinue = onContinue)
    }
}
