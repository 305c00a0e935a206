/*
 * Wraps a plain callback as a suspend function that ignores its Unit argument.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.card

class UnlockCardSuccessHandler(private val onSuccess: () -> Unit) :
    suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) = onSuccess()
}
