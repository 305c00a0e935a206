/*
 * Renders the code-entry keypad inside an animated content transition, choosing between a waiting
 * placeholder and the live keypad from the digits it is given. While the list is null, it draws a
 * keypad that cannot be seen, with a loading indicator centred over it. Once digits arrive, they
 * go to Keyboard together with the three stored callbacks.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.clearAndSetSemantics
import fr.quanenix.franceidentite.core.ui.components.Link

class CanKeyboardContent(
    private val onValue: (Int) -> Unit,
    private val onErase: () -> Unit,
    private val onOverlayDetected: () -> Unit,
) {
    @Composable
    fun AnimatedContentScope.invoke(keyboardDigits: List<Int>?) {
        // Null is the only waiting state. Any non-null list, in whatever order, is passed on to
        // the real keypad.
        if (keyboardDigits == null) {
            // Show an invisible keyboard that keeps the same footprint as the real one
            // while the shuffled digits are not available yet.
            Box(contentAlignment = Alignment.TopStart) {
                // Alpha 0 hides the keys from view, and the empty clearAndSetSemantics block
                // removes them from accessibility, so the placeholder is never read out.
                Box(modifier = Modifier.alpha(0f).clearAndSetSemantics {}) {
                    Keyboard(
                        digits = (0..9).toList(),
                        onValue = {},
                        onErase = {},
                        onOverlayDetected = {},
                    )
                }
                // Loading indicator centered over the hidden keyboard
                Link.Loading(modifier = Modifier.align(Alignment.Center))
            }
        } else {
            Keyboard(
                digits = keyboardDigits,
                onValue = onValue,
                onErase = onErase,
                onOverlayDetected = onOverlayDetected,
            )
        }
    }
}
