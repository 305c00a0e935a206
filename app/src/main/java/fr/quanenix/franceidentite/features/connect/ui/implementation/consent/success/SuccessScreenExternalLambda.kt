/*
 * Stores a title and a finish callback so that a later invoke call can render the success screen
 * with them.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.success

import androidx.compose.runtime.Composable

class SuccessScreenExternalLambda(
    val title: String,
    val onFinish: () -> Unit
) {
    @Composable
    fun invoke() {
        SuccessScreen(title, onFinish)
    }
}
