/*
 * Wraps a continue callback so that it can be called like a suspend function, and each call passes
 * the transaction straight to that callback.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.url

import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock

internal class RetrieveUrlScreenOnContinue internal constructor(
    private val onContinue: (Unlock.Transaction) -> Unit,
) {
    suspend operator fun invoke(transaction: Unlock.Transaction) {
        onContinue(transaction)
    }
}
