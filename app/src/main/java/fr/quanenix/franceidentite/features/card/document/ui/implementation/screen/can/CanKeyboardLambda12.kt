/*
 * Binds one digit to a callback, so that invoking it reports that digit.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can

class CanKeyboardLambda12(
    private val digit: Int,
    private val onDigit: (Int) -> Unit,
) : () -> Unit {
    override operator fun invoke() = onDigit(digit)
}
