/*
 * Wraps a plain finish callback so callers can invoke it as a suspend function.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.card

class AccountCardScreenOnFinish(private val onFinish: () -> Unit) {
    suspend operator fun invoke() {
        onFinish()
    }
}
