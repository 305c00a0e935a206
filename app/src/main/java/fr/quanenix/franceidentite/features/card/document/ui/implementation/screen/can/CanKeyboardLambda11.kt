/*
 * Wraps a call to Key as a composable lambda. It stores the modifier, value, content and both
 * click handlers, and forwards them unchanged when invoked.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CanKeyboardLambda11(
    private val modifier: Modifier,
    private val value: Long,
    private val content: @Composable () -> Unit,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Key(modifier, value, content, onClick, onLongClick)
    }
}
