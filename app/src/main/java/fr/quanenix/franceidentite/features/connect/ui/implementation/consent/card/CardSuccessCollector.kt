/*
 * Wraps a callback in an inline value class so that a suspending emit call passes each connect
 * output straight to it.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card

import fr.quanenix.franceidentite.features.connect.core.Connect

@JvmInline
internal value class CardSuccessCollector(private val onSuccess: (Connect.Data.Output) -> Unit) {
    suspend fun emit(output: Connect.Data.Output) {
        onSuccess(output)
    }
}
