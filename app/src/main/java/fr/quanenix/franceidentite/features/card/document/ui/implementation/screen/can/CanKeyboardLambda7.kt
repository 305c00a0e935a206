/*
 * A composable lambda that draws one DigitRow from three stored digits, forwarding the digit and
 * erase callbacks it was built with.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can

import androidx.compose.runtime.Composable

class CanKeyboardLambda7(
    private val first: Int,
    private val second: Int,
    private val third: Int,
    private val onDigit: (Int) -> Unit,
    private val onErase: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DigitRow(first, second, third, onDigit, onErase)
    }
}
