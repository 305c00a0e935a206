package fr.quanenix.franceidentite.core.ui.components.card

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import fr.quanenix.franceidentite.core.ui.utils.brightness

class DigitalCardGyroScreenOnDispose(
    private val context: Context
) : DisposableEffectResult {
    /**
     * Passes -1f, the same value used when the card is turned back to its front.
     */
    override fun dispose() {
        // Restores the screen brightness when the effect leaves the composition
        context.brightness(value = -1f)
    }
}
