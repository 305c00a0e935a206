package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.runtime.compositionLocalOf

/**
 * The flipping card: which side it shows.
 */
object Flip {
    enum class RotationStatus {
        FRONT,
        BACK,
    }

    /**
     * Hands a screen the side that the card showed when the screen was opened.
     */
    class FlipProvider {
        var rotationStatus: RotationStatus? = null

        companion object {
            val Local = compositionLocalOf<FlipProvider?> { null }
        }
    }
}
